package runtime

typealias ComposerApiImpl = androidx.compose.runtime.Composer
