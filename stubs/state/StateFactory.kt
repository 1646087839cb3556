package state

/** SnapshotStateKt.mutableStateOf under a readable name. */
object StateFactory {
    @JvmStatic
    fun <T> createState(value: T): androidx.compose.runtime.MutableState<T> = androidx.compose.runtime.mutableStateOf(value)
}
