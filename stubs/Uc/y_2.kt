package Uc

/** kotlin.collections.CollectionsKt.toList. */
object y_2 {
    @JvmStatic fun <T> O(iterable: Iterable<T>): List<T> = iterable.toList()
}
