package analyticsservice

import android.util.Log

/** The analytics service's shared parts; [logs] is its log, one [LogSink] per level and kind. */
class MapUtils(tag: String = "FA") {
    private val log = Logs(tag)

    fun logs(): Logs = log

    class Logs(tag: String) {
        @JvmField val verbose = LogSink(tag, Log.VERBOSE)
        @JvmField val debug = LogSink(tag, Log.DEBUG)
        @JvmField val info = LogSink(tag, Log.INFO)
        @JvmField val eventWarning = LogSink(tag, Log.WARN)
        @JvmField val plainWarning = LogSink(tag, Log.WARN)
        @JvmField val predefinedWarning = LogSink(tag, Log.WARN)
        @JvmField val eventError = LogSink(tag, Log.ERROR)
        @JvmField val plainError = LogSink(tag, Log.ERROR)
        @JvmField val predefinedError = LogSink(tag, Log.ERROR)
    }
}
