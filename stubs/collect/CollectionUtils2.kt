package collect

/** The stdlib's List minus / plus of one element, as the shrunk code calls them. */
object CollectionUtils2 {
    @JvmStatic
    fun <T> removeElement(list: List<T>, element: T): List<T> = list - element

    @JvmStatic
    fun <T> addElement(list: List<T>, element: T): List<T> = list + element
}
