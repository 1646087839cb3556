package runtime

typealias ComposerEngine = androidx.compose.runtime.Composer
