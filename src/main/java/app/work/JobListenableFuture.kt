/*
 * Adapts a coroutine Job to ListenableFuture. Every method delegates to a SettableFuture, which
 * the job fails or cancels when it ends abnormally; a normal result must be set on underlying
 * separately.
 */
package app.work

import androidx.work.impl.utils.futures.SettableFuture
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.Job

/**
 * A [ListenableFuture] whose result is held in [underlying] and which follows the completion of
 * the given job.
 */
class JobListenableFuture(job: Job) : ListenableFuture<Any?> {
  val underlying: SettableFuture<Any?> = SettableFuture.create()

  init {
    // Normal completion passes null and leaves underlying untouched, so a value must be set on it
    // elsewhere, as getForegroundInfoCoroutine does. A CancellationException cancels underlying
    // with interruption, and any other error fails it.
    job.invokeOnCompletion { throwable ->
      if (throwable != null) {
        if (throwable is CancellationException) {
          underlying.cancel(true)
        } else {
          underlying.setException(throwable)
        }
      }
    }
  }

  override fun addListener(listener: Runnable, executor: Executor) {
    underlying.addListener(listener, executor)
  }

  /**
   * Cancels only underlying. The job itself is not cancelled from here.
   */
  override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
    return underlying.cancel(mayInterruptIfRunning)
  }

  override fun isCancelled(): Boolean {
    return underlying.isCancelled
  }

  override fun isDone(): Boolean {
    return underlying.isDone
  }

  @Throws(InterruptedException::class)
  override fun get(): Any? {
    return underlying.get()
  }

  @Throws(InterruptedException::class, TimeoutException::class)
  override operator fun get(timeout: Long, unit: TimeUnit): Any? {
    return underlying[timeout, unit]
  }
}
