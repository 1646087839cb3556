package Uc

/** kotlin.collections.CollectionsKt.removeAll: drops the elements the predicate accepts; true when any went. */
object I_2 {
    @JvmStatic fun <T> v(list: MutableList<T>, predicate: (T) -> Any?): Boolean = list.removeAll { predicate(it) == true }
}
