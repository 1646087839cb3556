package dialogs

import androidx.compose.ui.platform.ComposeView

/** The composable content of a window, disposed by [release] when the window goes away. */
class ReleasableContent(val view: ComposeView) {
    fun release() = view.disposeComposition()
}
