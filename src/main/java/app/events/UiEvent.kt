package app.events

/** A value that is handled once, e.g. a navigation or error event kept in a LiveData or flow. */
open class UiEvent<out T>(val content: T) {
    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? {
        if (hasBeenHandled) return null
        hasBeenHandled = true
        return content
    }

    fun getPayloadOnce(): T? = getContentIfNotHandled()

    fun peekContent(): T = content
}
