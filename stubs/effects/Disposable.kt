package effects

typealias Disposable = androidx.compose.runtime.DisposableEffectResult
