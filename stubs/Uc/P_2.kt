package Uc

/** kotlin.collections.EmptyList. */
object P_2 {
    @JvmField val a: List<Nothing> = emptyList()
}
