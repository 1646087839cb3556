package runtime

typealias LocalsMap = androidx.compose.runtime.CompositionLocalMap
