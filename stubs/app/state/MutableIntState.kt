package app.state

typealias MutableIntState = androidx.compose.runtime.MutableIntState
