package X

typealias r_2 = androidx.compose.runtime.Composer
