package runtime

typealias NodeApplier = androidx.compose.runtime.Applier<*>
