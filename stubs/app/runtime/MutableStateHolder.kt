package app.runtime

typealias MutableStateHolder = androidx.compose.runtime.MutableState<Any?>
