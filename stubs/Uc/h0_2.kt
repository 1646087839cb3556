package Uc

/** kotlin.collections.SetsKt.plus: the union of a set and more elements. */
object h0_2 {
    @JvmStatic fun <T> f(set: Set<T>, elements: Iterable<T>): Set<T> = set.plus(elements)
}
