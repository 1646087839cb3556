package analytics

import android.util.Log

/**
 * Stands for Google Analytics for Firebase's internal logger (measurement SDK, not served): error and
 * warning channels that write to logcat.
 */
class Monitor {
    @JvmField val error = Channel(Log.ERROR)
    @JvmField val warning = Channel(Log.WARN)

    class Channel(private val priority: Int) {
        fun log(message: String?, vararg args: Any?) {
            Log.println(priority, "FA", if (args.isEmpty()) message.toString() else message + ": " + args.joinToString(", "))
        }
    }
}
