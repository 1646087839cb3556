package collections

/** kotlin.collections.CollectionsKt under its shrunk name. */
object CollectionUtils2 {
    @JvmStatic
    fun <T> last(list: List<T>): T = list.last()

    @JvmStatic
    fun <T> plus(collection: Collection<T>, element: T): List<T> = collection + element
}
