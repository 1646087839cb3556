package runtime

typealias ObservedState = androidx.compose.runtime.State<Any?>
