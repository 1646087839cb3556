package X

typealias l0_2 = androidx.compose.runtime.MutableFloatState
