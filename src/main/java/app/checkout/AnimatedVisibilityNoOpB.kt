/*
 * Same as the A variant: shows LoadingOverlay inside an animated visibility block and ignores the
 * given scope.
 */
package app.checkout

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import app.ui.loading.LoadingOverlay

object AnimatedVisibilityNoOpB {

    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {

        LoadingOverlay()
    }
}
