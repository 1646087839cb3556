/*
 * Card and row composables written against the raw Composer: each takes the composer and change
 * flags and runs its content through callComposable. The empty-badges card and the order-change
 * row both run the caller's onClick on a tap. The row shows one text line per change, and
 * changeText picks that text by the change's type.
 */
package app.ui.cards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.components.callComposable
import com.app.tgtg.R
import com.app.tgtg.model.remote.order.Changes
import com.app.tgtg.model.remote.order.OrderChanges
import com.app.tgtg.model.remote.order.UpdateNotificationType
import theme.AppColors
import theme.AppTypography

/** Lowered cards of the badge and order-change screens. */
object AppCards {
    /** The card shown instead of the latest badge while the user has none; a tap runs [onClick]. */
    @JvmStatic
    fun EmptyBadgesCard(modifier: Modifier?, onClick: Function0<*>, composer: Composer, changed: Int, defaults: Int) {
        callComposable(composer, changed) {
            // A null modifier falls back to an empty Modifier before the width, padding and click
            // are added.
            Card(
                modifier = (modifier ?: Modifier).fillMaxWidth().padding(16.dp).clickable { onClick() },
                colors = CardDefaults.cardColors(containerColor = AppColors.background),
            ) {
                Column(modifier = Modifier.padding(16.dp)) {
                    Text(text = stringResource(R.string.ui_badges_empty_title), color = AppColors.textPrimary, style = AppTypography.titleSmall)
                    Text(
                        text = stringResource(R.string.ui_badges_empty_message),
                        modifier = Modifier.padding(top = 4.dp),
                        color = AppColors.textSecondary,
                        style = AppTypography.bodySmall,
                    )
                }
            }
        }
    }

    /** One changed order: its store and what changed; a tap runs [onClick]. */
    @JvmStatic
    fun OrderChangeRow(changes: OrderChanges, onClick: Function0<*>, composer: Composer, changed: Int, defaults: Int) {
        callComposable(composer, changed) {
            // clickable comes before padding, so the padded area is part of the tap target.
            Column(modifier = Modifier.fillMaxWidth().clickable { onClick() }.padding(horizontal = 16.dp, vertical = 12.dp)) {
                // A missing store name shows as an empty line.
                Text(text = changes.order.storeNameAndBranch.orEmpty(), color = AppColors.textPrimary, style = AppTypography.titleSmall)
                // A null change list draws no change lines.
                for (change in changes.changes.orEmpty()) {
                    Text(text = changeText(change), color = AppColors.textSecondary, style = AppTypography.bodySmall)
                }
            }
        }
    }

    @Composable
    private fun changeText(change: Changes): String = when (change.type) {
        UpdateNotificationType.INVENTORY_CHANGED -> {
            // With no old value or no count, the count is 0; the count both picks the plural form
            // and fills its format argument, so 3 selects the form for 3 and prints 3.
            val count = change.oldValue?.count?.toInt() ?: 0
            pluralStringResource(2131886098, count, count)
        }
        // The other three types show a fixed string with no arguments.
        UpdateNotificationType.PICKUP_WINDOW_CHANGED -> stringResource(2132017480)
        UpdateNotificationType.CANCELLED_BY_CHARITY -> stringResource(2132017473)
        UpdateNotificationType.CANCELLED_BY_STORE -> stringResource(2132017478)
    }
}
