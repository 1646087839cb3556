/*
 * Draws a button's row content as one text label: the done string from resources, in the button
 * typography, tinted with the primary color. When the changed flags and the composer allow it, the
 * work is skipped.
 */
package app.buttoncontent

import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.RowScope
import app.material.TextComposable
import runtime.ComposeUtils
import app.text.TextStyleHolder
import theme.AppColors
import theme.AppTypography
import com.app.tgtg.R

object ButtonComposable : Function3<RowScope, Composer, Int, Unit> {

    override operator fun invoke(receiver: RowScope, composer: Composer, changed: Int) {
        // Only bits 0 and 4 of changed are tested. For changed = 0b10000 the masked value equals
        // 0b10000, so the body is skipped if the composer is skipping. For 0b10001 it is always
        // redrawn.
        if (changed and 0b10001 != 0b10000 || !composer.skipping) {
            val text = ComposeUtils.stringResource(R.string.btn_label_done, composer)
            val baseStyle = AppTypography.button
            TextComposable.Text(
                text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                TextStyleHolder.copyDefault(3, 16744446, AppColors.primary, 0L, 0L, 0L, null, baseStyle, null, null, null, null),
                composer, 0, 0, 65534
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
