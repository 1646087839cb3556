package collections

/** Readies the shared map state once; later calls find it ready. */
object MapUtils {
    @Volatile private var ready = false

    /** kotlin.collections.mapOf, for the Java callers R8 pointed here. */
    @JvmStatic
    fun <K, V> mapOf(vararg pairs: Pair<K, V>): Map<K, V> = kotlin.collections.mapOf(*pairs)

    @JvmStatic
    fun initialize() {
        if (!ready) synchronized(this) { ready = true }
    }
}
