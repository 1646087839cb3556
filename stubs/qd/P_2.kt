package qd

/** DefaultScheduler: the dispatcher behind Dispatchers.Default. */
object P_2 {
    @JvmField val a: kotlinx.coroutines.CoroutineDispatcher = kotlinx.coroutines.Dispatchers.Default
}
