package app.ui.util

/** ComposableLambdaKt: a composable lambda remembered in the composition under key. */
object ComposableLambdaFactory {
    @JvmStatic
    fun compose(key: Int, block: Any, composer: androidx.compose.runtime.Composer?): androidx.compose.runtime.internal.ComposableLambda =
        androidx.compose.runtime.internal.composableLambda(requireNotNull(composer), key, true, block)
}
