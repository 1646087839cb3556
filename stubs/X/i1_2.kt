package X

typealias i1_2<T> = androidx.compose.runtime.MutableState<T>
