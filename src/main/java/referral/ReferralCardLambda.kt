/*
 * One lambda class serving two roles chosen by kind: a Modifier transform and the card's
 * composable body. Both routes run the same action, so tapping the card and pressing its dismiss
 * button do the same thing.
 */
package referral

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.components.callComposable
import com.app.tgtg.R
import com.app.tgtg.model.remote.profile.response.C2CReferralDetails
import theme.AppColors
import theme.AppTypography

/**
 * The referral card's two parts: kind 1 is the modifier factory that makes the card run [action]
 * when tapped; kind 0 is the card's body, whose dismiss runs [action].
 */
class ReferralCardLambda(
    private val data: C2CReferralDetails,
    private val action: () -> Unit,
    @JvmField val kind: Int,
) : Function3<Any?, Composer, Int, Any?> {

    /**
     * Any kind other than 1 draws the body, so the else branch takes kind 0 and every other value.
     */
    override fun invoke(receiver: Any?, composer: Composer, changed: Int): Any? = when (kind) {
        1 -> {
            // A replace group with a fixed key wraps the modifier building; start and end must
            // stay paired, or the composer's group structure breaks.
            composer.startReplaceGroup(-584406126)
            // receiver must be a Modifier here; anything else throws ClassCastException.
            val modifier = (receiver as Modifier).clickable(onClick = action)
            composer.endReplaceGroup()
            modifier
        }
        else -> callComposable(composer, changed) {
            Row(Modifier.fillMaxWidth().padding(16.dp).testTag("ReferralCard"), verticalAlignment = Alignment.CenterVertically) {
                // The text takes the row's remaining width through weight(1f), and data.maxRewards
                // fills the string's argument.
                Text(
                    text = stringResource(R.string.referral_card_text, data.maxRewards),
                    modifier = Modifier.weight(1f),
                    style = AppTypography.bodyStrong,
                    color = AppColors.surface,
                )
                // Dismiss has its own test tag, separate from the card's ReferralCard tag.
                TextButton(onClick = action, modifier = Modifier.testTag("DismissReferralCard")) {
                    Text(text = stringResource(R.string.referral_card_dismiss), style = AppTypography.button, color = AppColors.surface)
                }
            }
        }
    }
}
