package blocks

/** ComposableLambdaKt: a composable lambda remembered in the composition under key. */
object ComposableBlocks {
    @JvmStatic
    fun create(key: Int, block: Any, composer: androidx.compose.runtime.Composer?): androidx.compose.runtime.internal.ComposableLambda =
        androidx.compose.runtime.internal.composableLambda(requireNotNull(composer), key, true, block)
}
