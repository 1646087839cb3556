package dispatch

/** MainDispatcherLoader: holds the main-thread dispatcher. */
object MainDispatcherHolder {
    @JvmField val dispatcher: kotlinx.coroutines.MainCoroutineDispatcher = kotlinx.coroutines.Dispatchers.Main
}
