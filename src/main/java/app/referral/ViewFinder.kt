package app.referral

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.components.callComposable
import com.app.tgtg.R
import referral.ReferralViewModel

/** The referral screens' lowered entry points (R8 merged them into this class). */
object ViewFinder {
    /**
     * The invite-friends screen: back ([onBack]), then the campaign ([ReferralRewardsContent]),
     * whose invite leads to the details ([navigateToDetail]) and whose share shares the link
     * ([onShare]); without an active campaign it offers to load it again ([onRetry]).
     */
    @JvmStatic
    fun ReferralScreen(
        viewModel: ReferralViewModel,
        onBack: () -> Unit,
        onRetry: () -> Unit,
        onShare: () -> Unit,
        navigateToDetail: () -> Unit,
        composer: Composer,
        changed: Int,
    ) = callComposable(composer, changed) {
        Column(Modifier.fillMaxSize()) {
            TextButton(onClick = onBack) { Text(stringResource(R.string.rewards_back)) }
            if (viewModel.hasActiveCampaign()) {
                ReferralRewardsContent(viewModel, navigateToDetail, onShare, 1).invoke(PaddingValues())
            } else {
                TextButton(onClick = onRetry) { Text(stringResource(R.string.retry_snackbar_message)) }
            }
        }
    }
}
