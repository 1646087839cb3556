package X

typealias m0_2 = androidx.compose.runtime.MutableIntState
