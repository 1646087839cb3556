package X

typealias D0_2<T> = androidx.compose.runtime.CompositionLocal<T>
