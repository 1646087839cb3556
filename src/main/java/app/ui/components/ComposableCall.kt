package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Runs source-level composable [content] for a caller that passes its composer and changed flags explicitly. */
@Suppress("UNCHECKED_CAST")
fun callComposable(composer: Composer, changed: Int, content: @Composable () -> Unit) {
    (content as Function2<Composer, Int, Unit>).invoke(composer, changed or 1)
}
