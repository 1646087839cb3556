package X

typealias Applier<N> = androidx.compose.runtime.Applier<N>
