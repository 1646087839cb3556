package compose

typealias Composer = androidx.compose.runtime.Composer
