package X

typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
