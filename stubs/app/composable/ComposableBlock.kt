package app.composable

/** ComposableLambdaImpl(key, tracked, block): a composable lambda that is not remembered. */
fun ComposableBlock(tracked: Boolean, key: Int, block: Any): androidx.compose.runtime.internal.ComposableLambda = f0.b_2(tracked, key, block)
