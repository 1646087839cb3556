/*
 * Restart lambda for ReferralCard: it stores the last call's arguments and changed mask and
 * replays the call with a fresh Composer.
 */
package referral

import X.V_2
import androidx.compose.runtime.Composer
import com.app.tgtg.model.remote.profile.response.C2CReferralDetails
import common.ReferralCard

/** Recomposes ReferralCard with the arguments of its last call. */
class ReferralCardRecompose(
    private val cornerRadius: Float,
    private val data: C2CReferralDetails,
    private val onClick: () -> Unit,
    private val onDismiss: () -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The force argument is ignored; the stored mask ORed with 1 is passed through V_2.O0.
        ReferralCard(cornerRadius, data, onClick, onDismiss, composer, V_2.O0(changed or 1))
    }
}
