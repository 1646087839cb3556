package blocks

typealias ComposableBlock = androidx.compose.runtime.internal.ComposableLambda
