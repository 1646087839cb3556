package terms

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.ui.components.callComposable
import com.app.tgtg.R
import referral.InviteContent
import referral.ReferralViewModel

/**
 * The referral campaign's terms to accept before inviting: back ([onBack]), accept and go on to
 * share the link ([onAccept]), or read the terms ([onTerms]). [viewModel] holds the campaign.
 */
fun termsAcceptanceScreen(
    viewModel: ReferralViewModel,
    onBack: () -> Unit,
    onAccept: () -> Unit,
    onTerms: () -> Unit,
    composer: Composer,
    changed: Int,
) = callComposable(composer, changed) {
    InviteContent(
        title = stringResource(R.string.h11_referral_terms_title),
        body = stringResource(R.string.h11_referral_terms_body) + "\n" +
            stringResource(R.string.referral_card_text, viewModel.getMaxRewards()),
        onBack = onBack,
        onShare = onAccept,
        onShareInstagram = null,
        onTerms = onTerms,
        shareLabel = stringResource(R.string.h11_referral_terms_accept),
    )
}
