package runtime

typealias Applier = androidx.compose.runtime.Applier<*>
