package app.tracing

import app.logging.AppLogger
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** Times screen work from its creation and reports the measured spans off the main thread. */
class ScreenTracer {
    val monitor = TraceMonitor(System.currentTimeMillis(), TraceQueue())
}

class TraceMonitor(val startTimeMillis: Long, val taskQueue: TraceQueue) {
    val reported = mutableListOf<Pair<String, Long>>()
}

class TraceQueue {
    val executor: ExecutorService = Executors.newSingleThreadExecutor { runnable ->
        Thread(runnable, "screen-trace").apply { isDaemon = true }
    }
}

/** Records one span of [durationMillis] named [message] on [monitor]; [kind] 0 also logs it. */
class TrackingTask(
    val monitor: TraceMonitor,
    val durationMillis: Long,
    val message: String,
    val kind: Int,
) : Runnable {
    override fun run() {
        synchronized(monitor.reported) { monitor.reported += message to durationMillis }
        if (kind == 0) AppLogger.d("$message: ${durationMillis}ms")
    }
}
