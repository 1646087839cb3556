package X

typealias g1_2 = androidx.compose.runtime.MutableLongState
