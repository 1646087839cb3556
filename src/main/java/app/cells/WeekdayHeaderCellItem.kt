/*
 * Draws one weekday header cell of the month grid as a lazy-grid item function. It passes the
 * composer and change flags through callComposable.
 */
package app.cells

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.ui.components.callComposable
import theme.AppColors
import theme.AppTypography
import theme.Dimens

/** The month grid's weekday header: the cell at index i shows the i-th short weekday name, centred. */
class WeekdayHeaderCellItem(private val labels: List<String>, private val kind: Int) :
    Function4<LazyGridItemScope, Int, Composer, Int, Unit> {
    /**
     * The index must fall inside labels, or labels[index] throws IndexOutOfBoundsException. The
     * kind value is never read.
     */
    override fun invoke(scope: LazyGridItemScope, index: Int, composer: Composer, changed: Int) =
        callComposable(composer, changed) {
            // The box spans the full cell width, so the label sits centred within its cell, with
            // itemPadding beneath it.
            Box(
                modifier = Modifier.fillMaxWidth().padding(bottom = Dimens.itemPadding),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = labels[index],
                    color = AppColors.primary,
                    textAlign = TextAlign.Center,
                    style = AppTypography.body
                )
            }
        }
}
