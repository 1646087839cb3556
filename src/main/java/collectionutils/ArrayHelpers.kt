package collectionutils

object ArrayHelpers {
    /** Whether [array] holds [element]. */
    @JvmStatic
    fun <T> contains(element: T, array: Array<out T>): Boolean = array.contains(element)
}
