package td

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** ReadonlyStateFlow: the read-only view of a MutableStateFlow. */
fun <T> i0_2(flow: MutableStateFlow<T>): StateFlow<T> = flow.asStateFlow()
