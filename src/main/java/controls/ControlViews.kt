/*
 * Draws small controls for callers that pass the composer, changed flags and a defaults mask
 * themselves. actionButton hands these to callComposable, which draws a close icon button.
 */
package controls

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.ui.components.callComposable
import theme.AppColors

/** Small controls, for callers that pass the composer and changed/default flags themselves. */
object ControlViews {

    /** A close button running [onClick]. */
    @JvmStatic
    fun actionButton(modifier: Modifier?, onClick: Function0<*>, composer: Composer, changed: Int, defaults: Int) =
        callComposable(composer, changed) {
            // Bit 1 of defaults, or a null modifier, gives a plain Modifier. The "Close" test tag
            // is added in either case.
            IconButton(
                onClick = { onClick.invoke() },
                modifier = (if (defaults and 1 != 0 || modifier == null) Modifier else modifier).testTag("Close"),
            ) {
                // The close icon is tinted with textPrimary and has no content description.
                Icon(Icons.Filled.Close, contentDescription = null, tint = AppColors.textPrimary)
            }
        }
}
