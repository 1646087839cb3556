package X

typealias w0_2<T> = androidx.compose.runtime.MutableState<T>
