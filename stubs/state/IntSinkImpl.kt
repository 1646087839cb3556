package state

typealias IntSinkImpl = androidx.compose.runtime.MutableIntState
