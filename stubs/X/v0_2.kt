package X

/** The long state that ParcelableSnapshotMutableLongState(value) makes. */
fun v0_2(value: Long): androidx.compose.runtime.MutableLongState = androidx.compose.runtime.mutableLongStateOf(value)
