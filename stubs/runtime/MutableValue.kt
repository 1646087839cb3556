package runtime

typealias MutableValue = androidx.compose.runtime.MutableState<Any?>
