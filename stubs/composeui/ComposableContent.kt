package composeui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/** composableLambdaInstance(key, tracked, block) as a content lambda, e.g. for ComposeView.setContent. */
fun ComposableContent(tracked: Boolean, key: Int, block: Any): @Composable () -> Unit {
    val lambda = f0.b_2(tracked, key, block)
    return { (lambda as Function2<Composer, Int, Any?>).invoke(currentComposer, 1) }
}
