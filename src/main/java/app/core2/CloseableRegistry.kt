/*
 * Collects AutoCloseable objects in a set guarded by lock; once the volatile closed flag is set,
 * new closeables are closed immediately instead of being stored.
 */
package app.core2

import app.sync.LockObject

class CloseableRegistry {
    val lock = LockObject(27)
    val keyedCloseables = mutableMapOf<String, AutoCloseable>()
    val closeables = mutableSetOf<AutoCloseable>()

    @Volatile
    var closed = false
    fun addCloseable(closeable: AutoCloseable) {
        if (closed) {
            closeQuietly(closeable)
            return
        }
        synchronized(lock) {
            closeables += closeable
        }
    }

    companion object {
        fun closeQuietly(closeable: AutoCloseable?) {
            try {
                // A null argument does nothing; an exception from close is rethrown wrapped in a
                // RuntimeException.
                closeable?.close()
            } catch (e: Exception) {
                throw RuntimeException(e)
            }
        }
    }
}
