/*
 * Memoizes a javax.inject.Provider with double-checked locking. create wraps a delegate in
 * SharedProvider unless it already is one. The first get calls the delegate under the wrapper's
 * lock, stores the result and drops the delegate.
 */
package providers

/** Wraps a provider so that it builds its value once and hands the same instance out after. */
object ProviderFactory {
    /**
     * Sentinel meaning "not built yet", so a null from the delegate is still cached.
     */
    private val UNSET = Any()

    @JvmStatic
    fun <T> create(delegate: javax.inject.Provider<T>): Provider<T> = if (delegate is SharedProvider<*>) {
        // Re-wrapping is skipped, so wrapping twice still yields one shared instance.
        @Suppress("UNCHECKED_CAST")
        delegate as Provider<T>
    } else {
        SharedProvider(delegate)
    }

    private class SharedProvider<T>(delegate: javax.inject.Provider<T>) : Provider<T> {
        @Volatile private var delegate: javax.inject.Provider<T>? = delegate
        @Volatile private var instance: Any? = UNSET

        @Suppress("UNCHECKED_CAST")
        override fun get(): T {
            var result = instance
            if (result === UNSET) {
                synchronized(this) {
                    result = instance
                    if (result === UNSET) {
                        result = delegate!!.get()
                        instance = result
                        // Once instance holds a value the delegate is never read again, so it is
                        // released.
                        delegate = null
                    }
                }
            }
            return result as T
        }
    }
}
