package vd

/** MainDispatcherLoader: holds the main-thread dispatcher. */
object u_2 {
    @JvmField val a: kotlinx.coroutines.MainCoroutineDispatcher = kotlinx.coroutines.Dispatchers.Main
}
