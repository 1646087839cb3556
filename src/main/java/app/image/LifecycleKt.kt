/*
 * Suspends a caller until a lifecycle is started. It returns at once if the lifecycle is already
 * STARTED; otherwise it waits through a LifecycleListener observer and removes that observer
 * afterwards.
 */
package app.image

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import app.auth.LifecycleListener
import kotlinx.coroutines.suspendCancellableCoroutine

/** Suspends until this lifecycle is at least STARTED. */
public suspend fun Lifecycle.whenStarted() {
  if (currentState.isAtLeast(Lifecycle.State.STARTED)) {
    return
  }

  var observerRef: LifecycleObserver? = null
  try {
    suspendCancellableCoroutine<Unit> { continuation ->
      val observer = LifecycleListener(
        continuation = continuation,
      )
      observerRef = observer
      addObserver(observer)
    }
  } finally {
    // This runs on resume and on cancellation alike, so the observer is not left registered.
    observerRef?.let { removeObserver(it) }
  }
}
