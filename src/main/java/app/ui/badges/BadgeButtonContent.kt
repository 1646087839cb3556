/*
 * Draws a badge button's title as its label, in the on-primary colour and the button text style.
 */
package app.ui.badges

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.ui.components.callComposable
import com.app.tgtg.model.remote.badge.BadgeButton
import theme.AppColors
import theme.AppTypography

/** The label of a badge's call-to-action button: the button's title. */
class BadgeButtonContent(private val button: BadgeButton, private val kind: Int) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        callComposable(composer, changed) {
            // A null title gives an empty label, so the button still draws.
            Text(text = button.title.orEmpty(), color = AppColors.onPrimary, style = AppTypography.buttonLabel)
        }
    }
}
