package X

typealias ComposerImpl = androidx.compose.runtime.Composer
