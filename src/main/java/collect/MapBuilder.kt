/*
 * Builds insertion-ordered maps. MapBuilder fills a LinkedHashMap and wraps it in ImmutableKeyMap
 * on build. The companion makes one-shot ordered or single-entry maps.
 */
package collect

import immutable.ImmutableKeyMap

/** Collects entries in order; a key put twice keeps its last value. */
class MapBuilder(expectedSize: Int) {
    /**
     * For example, 30 expected entries give capacity 41, which holds 30 without a rehash at load
     * factor 0.75.
     */
    private val entries = LinkedHashMap<Any?, Any?>(maxOf(16, expectedSize * 4 / 3 + 1))

    fun put(key: Any?, value: Any?): MapBuilder {
        entries[key] = value
        return this
    }

    fun build(): ImmutableKeyMap = ImmutableKeyMap(entries)

    companion object {
        @JvmStatic
        fun <K, V> of(vararg pairs: Pair<K, V>): Map<K, V> = linkedMapOf(*pairs)

        @JvmStatic
        fun <K, V> mapOf(pair: Pair<K, V>): Map<K, V> = java.util.Collections.singletonMap(pair.first, pair.second)

        @JvmStatic
        fun <K, V> singletonMap(pair: Pair<K, V>): Map<K, V> = mapOf(pair)
    }
}
