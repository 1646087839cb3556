package X

typealias S = androidx.compose.runtime.DisposableEffectScope
