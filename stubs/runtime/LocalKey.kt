package runtime

typealias LocalKey = androidx.compose.runtime.CompositionLocal<*>
