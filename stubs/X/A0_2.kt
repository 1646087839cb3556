package X

typealias A0_2 = androidx.compose.runtime.CompositionLocalMap
