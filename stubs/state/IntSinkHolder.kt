package state

typealias IntSinkHolder = androidx.compose.runtime.MutableIntState
