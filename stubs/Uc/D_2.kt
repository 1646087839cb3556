package Uc

/** kotlin.collections.CollectionsKt.listOf. */
object D_2 {
    @JvmStatic fun <T> g(elements: Array<out T>): List<T> = listOf(*elements)
}
