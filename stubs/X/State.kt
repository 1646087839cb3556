package X

typealias State<T> = androidx.compose.runtime.State<T>
