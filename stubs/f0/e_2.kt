package f0

typealias e_2 = androidx.compose.runtime.CompositionLocalMap
