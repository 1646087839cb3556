package main

/** The main screen's stack of entries; removeEntry drops the newest one. */
class MainViewModel {
    val entries = Entries()

    fun removeEntry() {
        entries.removeLast()
    }

    class Entries {
        private val items = ArrayList<Any?>()

        fun size(): Int = items.size

        fun add(entry: Any?) {
            items.add(entry)
        }

        fun removeLast(): Any? = if (items.isEmpty()) null else items.removeAt(items.size - 1)
    }
}
