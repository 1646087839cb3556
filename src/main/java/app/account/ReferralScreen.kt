package app.account

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.manageaccount.Callbackable
import app.manageaccount.ManageAccountViewModel
import app.ui.components.callComposable
import com.app.tgtg.R
import theme.AppColors
import theme.AppTypography

private val rowLabels = linkedMapOf(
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

/**
 * The manage-account menu: each row hands its [Callbackable] to [onItemClick]; the invite row shows
 * only when the user has a referral to share; the last row logs out through [onLogOut].
 */
@Composable
fun ReferralScreenContent(
    viewModel: Lazy<ManageAccountViewModel>,
    onBack: () -> Unit,
    onItemClick: (Any?) -> Unit,
    onLogOut: () -> Unit,
) {
    val referralAvailable = runCatching { viewModel.value.isReferralAvailable() }.getOrDefault(false)
    val rows = rowLabels.entries.filter { it.key != Callbackable.INVITE_FRIENDS || referralAvailable }
    Column(Modifier.fillMaxSize()) {
        TextButton(onClick = onBack) { Text(stringResource(R.string.rewards_back)) }
        Text(stringResource(R.string.manage_account_title), style = AppTypography.Title, color = AppColors.textDark,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
        LazyColumn {
            items(rows) { (entry, label) ->
                Text(stringResource(label), style = AppTypography.bodyLarge,
                    modifier = Modifier.fillMaxWidth().clickable { onItemClick(entry) }.padding(16.dp))
                HorizontalDivider()
            }
            item {
                Text(stringResource(R.string.settings_log_out), style = AppTypography.bodyStrong,
                    modifier = Modifier.fillMaxWidth().clickable(onClick = onLogOut).padding(16.dp))
            }
        }
    }
}

fun ReferralScreen(
    viewModel: Lazy<ManageAccountViewModel>,
    onBack: () -> Unit,
    onItemClick: (Any?) -> Unit,
    onLogOut: () -> Unit,
    composer: Composer,
    changed: Int,
) = callComposable(composer, changed) { ReferralScreenContent(viewModel, onBack, onItemClick, onLogOut) }
