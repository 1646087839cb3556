package lambda

/** ComposableLambdaKt.composableLambda: a composable lambda remembered in the composition under key. */
object LambdaFactory {
    @JvmStatic
    fun composableLambda(key: Int, block: Any, composer: androidx.compose.runtime.Composer?): androidx.compose.runtime.internal.ComposableLambda =
        androidx.compose.runtime.internal.composableLambda(requireNotNull(composer), key, true, block)
}
