package X

typealias f_2 = androidx.compose.runtime.Applier<*>
