package Uc

/** kotlin.collections.CollectionsKt. */
object M_2 {
    @JvmStatic fun <T> R(list: List<T>): T = list.last()

    @JvmStatic fun <T> r0(iterable: Iterable<T>): Set<T> = iterable.toSet()

    @JvmStatic fun <T> o0(collection: Collection<T>): MutableList<T> = collection.toMutableList()
}
