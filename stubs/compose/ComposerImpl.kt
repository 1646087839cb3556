package compose

typealias ComposerImpl = androidx.compose.runtime.Composer
