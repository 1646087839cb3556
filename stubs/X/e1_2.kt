package X

typealias e1_2 = androidx.compose.runtime.MutableIntState
