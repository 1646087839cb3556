package app.runtime

typealias StateHolder = androidx.compose.runtime.State<Any?>
