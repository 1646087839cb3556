/*
 * Writes each message to Android's log under one tag, then passes it to every LogTree added
 * through plant. The many method names map onto four priorities (debug, info, warn and error), and
 * all of them go through write. The aliased fields all hold the object itself, so Java callers
 * reach the same instance by any of those names.
 */
package app.logging

import android.util.Log

object AppLogger {
    private const val TAG = "App"
    private val trees = mutableListOf<LogTree>()

    @JvmField val Default: AppLogger = this
    @JvmField val instance: AppLogger = this
    @JvmField val logger: AppLogger = this
    @JvmField val log: AppLogger = this
    @JvmField val tree: AppLogger = this

    @JvmStatic
    fun plant(tree: LogTree) {
        synchronized(trees) { trees.add(tree) }
    }

    /**
     * The text is the message, else the throwable's message, else empty. Off a device, as in local
     * unit tests, the stub Log throws RuntimeException, and the line falls back to standard
     * output.
     */
    private fun write(priority: Int, message: String?, throwable: Throwable?) {
        val text = message ?: throwable?.message ?: ""
        try {
            if (throwable != null) Log.println(priority, TAG, text + "\n" + Log.getStackTraceString(throwable))
            else Log.println(priority, TAG, text)
        } catch (_: RuntimeException) {
            println("$TAG: $text")
        }
        // The list is copied under the lock, so a tree planted while the loop runs causes no
        // ConcurrentModificationException.
        val planted = synchronized(trees) { trees.toList() }
        planted.forEach { it.log(priority, text, throwable) }
    }

    @JvmStatic fun log(message: String) = write(Log.DEBUG, message, null)
    @JvmStatic fun log(throwable: Throwable) = write(Log.DEBUG, null, throwable)

    @JvmStatic fun d(message: String) = write(Log.DEBUG, message, null)
    @JvmStatic fun d(throwable: Throwable) = write(Log.DEBUG, null, throwable)
    @JvmStatic fun debug(message: String) = write(Log.DEBUG, message, null)
    @JvmStatic fun debug(throwable: Throwable) = write(Log.DEBUG, null, throwable)

    @JvmStatic fun i(message: String) = write(Log.INFO, message, null)
    @JvmStatic fun info(message: String) = write(Log.INFO, message, null)
    @JvmStatic fun logInfo(message: String) = write(Log.INFO, message, null)

    @JvmStatic fun warn(throwable: Throwable, message: String) = write(Log.WARN, message, throwable)
    @JvmStatic fun logWarning(message: String) = write(Log.WARN, message, null)

    @JvmStatic fun e(throwable: Throwable) = write(Log.ERROR, null, throwable)
    @JvmStatic fun e(throwable: Throwable, message: String) = write(Log.ERROR, message, throwable)
    @JvmStatic fun error(throwable: Throwable) = write(Log.ERROR, null, throwable)
    @JvmStatic fun logError(throwable: Throwable) = write(Log.ERROR, null, throwable)
    @JvmStatic fun recordException(throwable: Throwable) = write(Log.ERROR, null, throwable)

    /** Logs an error message from a failed lookup (kept under the name its callers use). */
    @JvmStatic fun capitalFirstCharInJapanese(message: String) = write(Log.ERROR, message, null)
}
