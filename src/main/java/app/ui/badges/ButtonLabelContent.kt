/*
 * Row-scoped content for a button label that shows the continue_to_challenge string in the primary
 * color with the button label typography, and redraws only when Compose reports a change.
 */
package app.ui.badges

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import runtime.ComposeUtils
import app.ui.material.TextLabels
import app.ui.text.TextStyleSpec
import theme.AppColors
import theme.AppTypography
import com.app.tgtg.R

internal object ButtonLabelContent : Function3<RowScope, Composer, Int, Unit> {
    /** The same object, under the name the lowered Java callers read. */
    @JvmField val instance: ButtonLabelContent = this

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // With changed = 16, 16 and 0x11 is 16, so a skipping composition keeps the previous
        // label; changed = 17 or 0 gives another value and the label is drawn again.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val label = ComposeUtils.string(R.string.continue_to_challenge, composer)
        val style = AppTypography.buttonLabel
        TextLabels.label(
            label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            TextStyleSpec.derive(3, 16744446, AppColors.primary, 0L, 0L, 0L, null, style, null, null, null, null),
            composer, 0, 0, 65534
        )
    }
}
