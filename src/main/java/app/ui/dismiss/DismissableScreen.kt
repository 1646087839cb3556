/*
 * Draws a close icon button at the top trailing corner of a full-width, padded box.
 * showDismissable is the static entry that takes an explicit composer and changed flags and
 * forwards to CloseButton through callComposable.
 */
package app.ui.dismiss

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.components.callComposable
import com.app.tgtg.R
import theme.AppColors

/** The close button at the top of a screen that can be left at any step. */
object DismissableScreen {
    /**
     * onDark is always passed explicitly here, so CloseButton's false default only applies to
     * direct Kotlin callers.
     */
    @JvmStatic
    fun showDismissable(changed: Int, defaults: Int, composer: Composer, onDismiss: () -> Unit, onDark: Boolean) =
        callComposable(composer, changed) { CloseButton(onDismiss, onDark) }

    @Composable
    fun CloseButton(onDismiss: () -> Unit, onDark: Boolean = false) {
        Box(Modifier.fillMaxWidth().padding(8.dp)) {
            // TopEnd inside the full-width Box puts the button at the trailing edge, which is the
            // left side in right-to-left layouts.
            IconButton(onClick = onDismiss, modifier = Modifier.align(Alignment.TopEnd)) {
                // The tint switches to the surface colour when onDark is true, so the icon
                // contrasts with a dark background. The accessibility label is the cancel string.
                Icon(
                    Icons.Filled.Close,
                    contentDescription = stringResource(R.string.cancel),
                    tint = if (onDark) AppColors.surface else AppColors.primary,
                )
            }
        }
    }
}
