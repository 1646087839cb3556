package app.work

import androidx.work.CoroutineWorker

/** Completes [future] with this worker's foreground info. */
internal suspend fun CoroutineWorker.getForegroundInfoCoroutine(future: JobListenableFuture) {
  // If getForegroundInfo throws, the exception escapes and future stays unset.
  future.underlying.set(getForegroundInfo())
}
