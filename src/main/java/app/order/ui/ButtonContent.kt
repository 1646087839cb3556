/*
 * Draws the logout button's label: the logout string resource in the theme's button style,
 * recolored to the primary color. It skips to the group end when the flags mark the arguments as
 * unchanged and the composer allows skipping.
 */
package app.order.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import theme.AppColors
import theme.AppTypography
import runtime.ComposeUtils
import app.ui.util.TextComposable
import com.app.tgtg.R

object ButtonContent : (RowScope, Composer, Int) -> Unit {
    override fun invoke(p1: RowScope, p2: Composer, p3: Int) {
        if ((p3 and 17) != 16 || !p2.skipping) {
            val label = ComposeUtils.stringResource(R.string.logout, p2)
            val style = AppTypography.buttonStyle
            TextComposable.Text(
                text = label,
                style = style.copy(color = AppColors.primary),
                composer = p2
            )
            return
        }
        p2.skipToGroupEnd()
    }
}
