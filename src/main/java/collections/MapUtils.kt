package collections

/** Readies the shared map state once; later calls find it ready. */
object MapUtils {
    @Volatile private var ready = false

    @JvmStatic
    fun initialize() {
        if (!ready) synchronized(this) { ready = true }
    }
}
