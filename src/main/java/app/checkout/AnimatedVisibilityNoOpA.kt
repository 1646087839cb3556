package app.checkout

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import app.ui.LoadingOverlay

/**
 * Visibility content that ignores its scope and only shows the loading overlay.
 */
object AnimatedVisibilityNoOpA {

    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {

        LoadingOverlay()
    }
}
