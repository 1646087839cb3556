// Stand-in for Crashlytics' core (the served SDK won't start here: README): the reports of this run, written from one worker thread.
package app.crash.core

import android.util.Log
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class CrashCore(val startTime: Long) {
    class Workers(val common: ExecutorService)

    val workers = Workers(Executors.newSingleThreadExecutor { Thread(it, "crash-reports").apply { isDaemon = true } })

    /** Messages as (millis since start, text), oldest first. */
    val logs: MutableList<Pair<Long, String>> = java.util.Collections.synchronizedList(ArrayList())

    val nonFatals: MutableList<Throwable> = java.util.Collections.synchronizedList(ArrayList())

    fun log(timestamp: Long, message: String) {
        logs.add(timestamp to message)
        Log.i("CrashReporter", "$timestamp $message")
    }

    fun recordException(throwable: Throwable) {
        nonFatals.add(throwable)
        Log.w("CrashReporter", "Non-fatal", throwable)
    }
}
