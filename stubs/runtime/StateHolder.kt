package runtime

typealias StateHolder = androidx.compose.runtime.State<Any?>
