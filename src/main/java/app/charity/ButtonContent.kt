/*
 * Renders a button's content as one centred text label, for use where a row-scoped composable
 * content lambda is expected. When the composer reports no relevant change and may skip, the whole
 * group is skipped. Otherwise the label is looked up as a string resource and passed to the shared
 * text renderer with the button typography and the button label colour.
 */
package app.charity

import androidx.compose.ui.text.style.TextAlign
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import runtime.ComposeUtils
import androidx.compose.foundation.layout.RowScope
import theme.AppColors
import theme.AppTypography
import widgets.TextComposable

/**
 * Implementing Function3 with RowScope, Composer and the change flags lets this singleton be
 * passed directly as the content lambda; the scope itself is never read.
 */
object ButtonContent : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // Nothing changed and the composer may skip: jump over this group
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The label is resolved through the composer, so it is read during composition and
            // never held in a field.
            val label = ComposeUtils.stringResource(2132017458, composer)
            val style: TextStyle = AppTypography.button
            // The label always uses the button typography, the button label colour and
            // TextAlign.Center.
            TextComposable.render(
                label,
                null,
                AppColors.buttonLabel,
                0L,
                null,
                null,
                null,
                0L,
                null,
                TextAlign.Center,
                0L,
                0,
                false,
                0,
                0,
                null,
                style,
                composer,
                384,
                1572864,
                65018
            )
        }
    }
}
