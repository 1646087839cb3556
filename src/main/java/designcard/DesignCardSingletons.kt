/*
 * Keeps the design card's save-button label as one shared composable lambda, which runs through
 * callComposable with the composer and change flags it is given.
 */
package designcard

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.ui.components.callComposable
import com.app.tgtg.R
import theme.AppColors
import theme.AppTypography

/** The design card's fixed composable parts. */
object DesignCardSingletons {
    /** The save button's label. */
    @JvmField
    val saveButtonContent: Function3<RowScope, Composer, Int, Unit> = { _, composer, changed ->
        callComposable(composer, changed) {
            // Draws the label from a string resource in the surface colour, using the button text
            // style.
            Text(text = stringResource(R.string.design_card_save), style = AppTypography.button, color = AppColors.surface)
        }
    }
}
