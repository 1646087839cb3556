package app.work

import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.impl.utils.futures.SettableFuture
import java.util.Collections
import java.util.WeakHashMap

private val futures: MutableMap<CoroutineWorker, SettableFuture<ListenableWorker.Result>> =
    Collections.synchronizedMap(WeakHashMap())

/** The future a worker's result is delivered through, one per worker (the served CoroutineWorker keeps it private). */
internal val CoroutineWorker.future: SettableFuture<ListenableWorker.Result>
    get() = futures.getOrPut(this) { SettableFuture.create() }
