package runtime

typealias MutableValueState = androidx.compose.runtime.MutableState<Any?>
