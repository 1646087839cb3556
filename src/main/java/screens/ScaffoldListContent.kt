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
import app.manageaccount.ManageAccountScreen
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

    @Suppress("UNCHECKED_CAST")
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = callComposable(composer, changed) {
        val click = onItemClick as Function1<ManageAccountScreen, Any?>
        val rows = ManageAccountScreen.entries.filter { it != ManageAccountScreen.INVITE_FRIENDS || viewModel.isReferralAvailable() }
        LazyColumn(Modifier.fillMaxSize().padding(padding).testTag("ManageAccountList")) {
            items(rows) { screen ->
                MenuRow(stringResource(labelOf(screen)), Modifier.testTag(screen.name)) { click(screen) }
                HorizontalDivider(color = AppColors.divider)
            }
            item {
                MenuRow(stringResource(R.string.logout), Modifier.testTag("Logout")) { showLogoutDialog.value = true }
            }
        }
    }

    @androidx.compose.runtime.Composable
    private fun MenuRow(label: String, modifier: Modifier, onClick: () -> Unit) {
        Text(
            text = label,
            modifier = modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 24.dp, vertical = 16.dp),
            style = AppTypography.body,
            color = AppColors.textPrimary,
        )
    }

    private fun labelOf(screen: ManageAccountScreen): Int = when (screen) {
        ManageAccountScreen.ACCOUNT_DETAILS -> R.string.manage_account_account_details
        ManageAccountScreen.HELP_CENTER -> R.string.manage_account_help_center
        ManageAccountScreen.JOIN_TGTG -> R.string.manage_account_join
        ManageAccountScreen.HIDDEN_STORES -> R.string.manage_account_hidden_stores
        ManageAccountScreen.BLOG -> R.string.manage_account_blog
        ManageAccountScreen.LEGAL -> R.string.manage_account_legal
        ManageAccountScreen.PAYMENT_OPTIONS -> R.string.manage_account_payment_options
        ManageAccountScreen.VOUCHERS -> R.string.manage_account_vouchers
        ManageAccountScreen.SPECIAL_REWARDS -> R.string.manage_account_special_rewards
        ManageAccountScreen.NOTIFICATIONS -> R.string.manage_account_notifications
        ManageAccountScreen.INVITE_FRIENDS -> R.string.manage_account_invite_friends
        ManageAccountScreen.RECOMMEND_STORE -> R.string.manage_account_recommend_store
        ManageAccountScreen.STORE_SIGNUP -> R.string.manage_account_store_signup
        ManageAccountScreen.GO_TO_MYSTORE -> R.string.manage_account_go_to_mystore
        ManageAccountScreen.HELP_WITH_ORDER -> R.string.manage_account_help_with_order
    }
}
