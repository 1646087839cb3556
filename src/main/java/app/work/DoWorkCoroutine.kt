/*
 * Runs the worker's doWork and completes its future with the outcome.
 */
package app.work

import androidx.work.CoroutineWorker

internal suspend fun CoroutineWorker.doWorkCoroutine() {
  try {
    val result = doWork()
    future.set(result)
  } catch (throwable: Throwable) {
    future.setException(throwable)
  }
}
