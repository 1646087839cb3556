/*
 * Draws the account menu as a `(PaddingValues, Composer, Int)` function so it can serve as a
 * Scaffold's content. `invoke` filters the keys of `rowLabels`, keeping their insertion order. It
 * draws one `MenuRow` per key in a LazyColumn and routes each tap to `onItemClick` with that row's
 * `Callbackable`. A final logout row only sets `showLogoutDialog`, leaving whoever reads that flag
 * to show the dialog. `viewModel` is consulted only to decide whether the invite row appears.
 */
package screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.manageaccount.Callbackable
import app.manageaccount.ManageAccountViewModel
import app.ui.components.callComposable
import com.app.tgtg.R
import theme.AppColors
import theme.AppTypography

/**
 * The account menu: one row per screen it leads to (the invite row only while a referral is
 * available), each handed to [onItemClick]; the last row asks to log out.
 */
class ScaffoldListContent(
    @JvmField val kind: Int,
    private val onItemClick: Function1<*, *>,
    private val viewModel: ManageAccountViewModel,
    private val showLogoutDialog: MutableState<Boolean>,
) : Function3<PaddingValues, Composer, Int, Unit> {

    /**
     * The suppression covers the unchecked cast of `onItemClick` just below.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = callComposable(composer, changed) {
        // Generics are erased, so this cast checks nothing. A callback built for a different
        // argument type fails only when a row is tapped, not here.
        val click = onItemClick as Function1<Callbackable, Any?>
        // The referral check runs each time this content composes. With all 13 keys and no
        // referral available, 12 rows remain, in the map's order.
        val rows = rowLabels.keys.filter { it != Callbackable.INVITE_FRIENDS || viewModel.isReferralAvailable() }
        // Applying the scaffold's inner padding keeps the first and last rows out from under its
        // bars. The list's test tag is "ManageAccountList".
        LazyColumn(Modifier.fillMaxSize().padding(padding).testTag("ManageAccountList")) {
            // Each menu row is tagged with its enum name and followed by a divider. The logout
            // item below has no divider after it.
            items(rows) { row ->
                MenuRow(stringResource(rowLabels.getValue(row)), Modifier.testTag(row.name)) { click(row) }
                HorizontalDivider(color = AppColors.divider)
            }
            // Logout is a separate item after the filtered rows, so it is always last and always
            // present.
            item {
                MenuRow(stringResource(R.string.logout), Modifier.testTag("Logout")) { showLogoutDialog.value = true }
            }
        }
    }

    /**
     * The clickable is applied before the padding, so the whole padded 24 by 16 dp area is the
     * touch target.
     */
    @androidx.compose.runtime.Composable
    private fun MenuRow(label: String, modifier: Modifier, onClick: () -> Unit) {
        Text(
            text = label,
            modifier = modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 24.dp, vertical = 16.dp),
            style = AppTypography.body,
            color = AppColors.textPrimary,
        )
    }

    /**
     * `linkedMapOf` keeps insertion order, which is the order the rows are shown in. `getValue` in
     * `invoke` cannot miss, because the rows come from this map's own keys.
     */
    private companion object {
        /** The rows ManageAccountNavigator opens, in the order shown. */
        val rowLabels = linkedMapOf(
            Callbackable.ACCOUNT_DETAILS to R.string.manage_account_account_details,
            Callbackable.PAYMENT_OPTIONS to R.string.manage_account_payment_options,
            Callbackable.VOUCHERS to R.string.manage_account_vouchers,
            Callbackable.SPECIAL_REWARDS to R.string.manage_account_special_rewards,
            Callbackable.NOTIFICATION_SETTINGS to R.string.manage_account_notifications,
            Callbackable.INVITE_FRIENDS to R.string.manage_account_invite_friends,
            Callbackable.RECOMMEND_A_STORE to R.string.manage_account_recommend_store,
            Callbackable.STORE_SIGN_UP to R.string.manage_account_store_signup,
            Callbackable.HELP to R.string.manage_account_help_center,
            Callbackable.CHAT_US to R.string.manage_account_help_with_order,
            Callbackable.HIDDEN_STORES to R.string.manage_account_hidden_stores,
            Callbackable.BLOG to R.string.manage_account_blog,
            Callbackable.LEGAL to R.string.manage_account_legal,
        )
    }
}
