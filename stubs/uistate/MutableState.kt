package uistate

typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
