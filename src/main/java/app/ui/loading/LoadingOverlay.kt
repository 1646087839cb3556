/*
 * Covers its parent with a translucent black layer and a centred spinner, and blocks touches to
 * whatever lies underneath.
 */
package app.ui.loading

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** A dimmed full-size layer with a spinner that swallows touches while something loads. */
@Composable
fun LoadingOverlay(modifier: Modifier = Modifier) {
    // The empty clickable takes every tap so content below never receives it, and indication =
    // null keeps the layer from showing a ripple.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.3f))
            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {},
        contentAlignment = Alignment.Center,
    ) {
        // No progress value is passed, so the spinner runs indefinitely.
        CircularProgressIndicator(color = Color(0xFF00615F))
    }
}
