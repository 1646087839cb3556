package runtime

typealias ComposerInstance = androidx.compose.runtime.Composer
