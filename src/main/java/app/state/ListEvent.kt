package app.state

/** A list handed once to the screen that shows it; [consume] gives it only the first time. */
class ListEvent<T>(val items: List<T>) {
    var handled = false
        private set

    fun consume(): List<T>? {
        if (handled) return null
        handled = true
        return items
    }
}
