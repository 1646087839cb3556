package X

typealias Composer = androidx.compose.runtime.Composer
