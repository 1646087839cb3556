package collect

/** The stdlib's mapOf, as the shrunk code calls it. */
object MapFactory {
    @JvmStatic
    fun <K, V> propertiesOf(vararg pairs: Pair<K, V>): Map<K, V> = mapOf(*pairs)

    @JvmStatic
    fun <K, V> mapFrom(pairs: Array<out Pair<K, V>>): Map<K, V> = mapOf(*pairs)
}
