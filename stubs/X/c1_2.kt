package X

typealias c1_2 = androidx.compose.runtime.MutableFloatState
