package linkbuilder

import android.net.Uri
import links.ShortLinkService
import referral.ReferralViewModel

/**
 * Fills a short link's builder, by kind: 23 points the link at the user's referral code (the campaign
 * or the always-on address).
 */
class ShortLinkParameters(private val viewModel: ReferralViewModel, private val kind: Int) : (ShortLinkService.Builder) -> Unit {
    override fun invoke(builder: ShortLinkService.Builder) {
        when (kind) {
            23 -> {
                val base = if (viewModel.hasActiveCampaign()) "https://share.app.example/c2c/referralcode/"
                else "https://share.app.example/c2c/referral-code/always-on/"
                builder.link = Uri.parse(base + (viewModel.getReferralResponse()?.c2cReferralCode ?: ""))
                builder.domainUriPrefix = "https://share.app.example/link"
            }
            else -> throw IllegalArgumentException("Unknown link kind $kind")
        }
    }
}
