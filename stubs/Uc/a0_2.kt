package Uc

/** kotlin.collections.MapsKt. */
object a0_2 {
    /** emptyMap(), in the one type its caller needs (a navigation route's type map). */
    @JvmStatic fun d(): Map<kotlin.reflect.KType, androidx.navigation.NavType<*>> = emptyMap()

    @JvmStatic fun <K, V> g(vararg pairs: Pair<K, V>): Map<K, V> = mapOf(*pairs)

    @JvmStatic fun <K, V> f(pairs: Array<out Pair<K, V>>): Map<K, V> = mapOf(*pairs)

    @JvmStatic fun <K, V> n(map: Map<out K, V>): Map<K, V> = map.toMap()
}
