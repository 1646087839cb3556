package runtime

typealias FlagState = androidx.compose.runtime.MutableState<Any?>
