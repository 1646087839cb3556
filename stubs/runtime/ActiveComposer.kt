package runtime

typealias ActiveComposer = androidx.compose.runtime.Composer
