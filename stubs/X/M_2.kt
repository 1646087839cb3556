package X

typealias M_2<T> = androidx.compose.runtime.State<T>
