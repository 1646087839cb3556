package app.core

/** ComposableLambdaKt: a composable lambda remembered in the composition under key. */
object ComposableLambdaFactory {
    @JvmStatic
    fun create(key: Int, block: Any, composer: androidx.compose.runtime.Composer?): androidx.compose.runtime.internal.ComposableLambda =
        androidx.compose.runtime.internal.composableLambda(requireNotNull(composer), key, true, block)
}
