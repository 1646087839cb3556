package app.state

typealias IntSinkHolder = androidx.compose.runtime.MutableIntState
