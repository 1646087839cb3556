/*
 * Base for androidx.work-style workers: the constructor rejects a null context or WorkerParameters
 * with IllegalArgumentException, subclasses supply startWork, and setStopReason records why work
 * stopped before it runs the onStopped hook.
 */
package app.work;

import android.content.Context;

import androidx.work.WorkerParameters;

public abstract class BaseWorker {
  public final Context appContext;

  public final WorkerParameters workerParams;

  /**
   * Volatile so a reason written on one thread is seen by others; it keeps its initial value until
   * setStopReason runs.
   */
  public volatile int stopReason = -256;

  public boolean stopped;

  public BaseWorker(Context appContext, WorkerParameters workerParams) {
    if (appContext == null) {
      throw new IllegalArgumentException("Application Context is null");
    }
    if (workerParams == null) {
      throw new IllegalArgumentException("WorkerParameters is null");
    }
    this.appContext = appContext;
    this.workerParams = workerParams;
  }

  /**
   * Returns a future that has already failed with IllegalStateException; a subclass must override
   * this to supply foreground info.
   */
  public com.google.common.util.concurrent.ListenableFuture getForegroundInfoAsync() {
    androidx.work.impl.utils.futures.SettableFuture future = androidx.work.impl.utils.futures.SettableFuture.create();
    future.setException(
        new IllegalStateException(
            "Expedited WorkRequests require a ListenableWorker to provide an "
                + "implementation for `getForegroundInfoAsync()`"));
    return future;
  }

  public abstract androidx.work.impl.utils.futures.SettableFuture startWork();

  public void onStopped() {
  }

  /**
   * The reason is stored before onStopped runs, so an override can read it; the base onStopped
   * does nothing.
   */
  public final void setStopReason(int reason) {
    stopReason = reason;
    onStopped();
  }
}
