package concurrent

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job

/** A running countdown; it stops at its end or when cancelled. */
class BackgroundFlagWriter(private val job: Job) {
    fun isActive(): Boolean = job.isActive

    fun isRunning(): Boolean = job.isActive

    fun cancel(cause: CancellationException?) {
        job.cancel(cause)
    }
}
