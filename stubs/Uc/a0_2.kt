package Uc

/** kotlin.collections.MapsKt. */
object a0_2 {
    @JvmStatic fun <K, V> d(): Map<K, V> = emptyMap()

    @JvmStatic fun <K, V> g(vararg pairs: Pair<K, V>): Map<K, V> = mapOf(*pairs)

    @JvmStatic fun <K, V> f(pairs: Array<out Pair<K, V>>): Map<K, V> = mapOf(*pairs)

    @JvmStatic fun <K, V> n(map: Map<out K, V>): Map<K, V> = map.toMap()
}
