/*
 * Draws the voucher card's body as one column holding two lines of text, the bag count and the
 * expiry date. The whole column is a single tap target. A tap first flips the shared expanded
 * state and then calls the info-panel callback.
 */
package animations

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.components.callComposable
import com.app.tgtg.R
import theme.AppColors
import theme.AppTypography

/**
 * The voucher card's body: how many bags it is good for and when it ends; a tap opens the info
 * panel ([onShowInfoPanel]) and folds the card open or shut ([expanded]).
 */
class VoucherCardContent(
    val modifier: Modifier?,
    val itemCount: Int,
    val expiryDate: String,
    val onShowInfoPanel: () -> Unit,
    val expanded: MutableState<Boolean>,
    val height: MutableState<*>,
) : Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * Drawing goes through callComposable, which is handed the composer and the change flags.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = callComposable(composer, changed) {
        Column(
            (modifier ?: Modifier).clickable {
                expanded.value = !expanded.value
                onShowInfoPanel()
            }.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // Both lines are formatted string resources: itemCount and expiryDate fill their
            // placeholders.
            Text(stringResource(R.string.h3_voucher_bags, itemCount), style = AppTypography.title, color = AppColors.surface)
            Text(stringResource(R.string.h3_voucher_expires, expiryDate), style = AppTypography.caption, color = AppColors.surface)
        }
    }
}
