package runtime

typealias MutableValueImpl = androidx.compose.runtime.MutableState<Any?>
