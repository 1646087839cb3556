package state

typealias StateHolder<T> = androidx.compose.runtime.MutableState<T>
