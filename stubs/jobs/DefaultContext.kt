package jobs

/** Dispatchers.Default, the shared pool for CPU work. */
val DefaultContext: kotlin.coroutines.CoroutineContext = kotlinx.coroutines.Dispatchers.Default
