package X

typealias p0_2<T> = androidx.compose.runtime.MutableState<T>
