package compose

typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
