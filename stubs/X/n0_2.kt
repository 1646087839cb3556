package X

typealias n0_2 = androidx.compose.runtime.MutableLongState
