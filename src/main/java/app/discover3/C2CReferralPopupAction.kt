/*
 * Clears a pending C2C referral popup: it reports the popup's notification id to the user
 * repository, sets the popup's should-show flag to false and stores the changed referral state in
 * user settings. It returns early if the referral state, popup details or id is null.
 */
package app.discover3

import com.app.tgtg.model.remote.user.response.C2CPopupDetails
import com.app.tgtg.model.remote.user.response.C2CReferralResponse

class C2CReferralPopupAction(private val viewModel: DiscoverViewModel) {

    suspend fun run() {
        val c2cReferralState: C2CReferralResponse = viewModel.getC2cReferral() ?: return

        val c2cPopUpDetails: C2CPopupDetails = c2cReferralState.c2cReferralPopupDetails ?: return

        val c2cPopupNotificationId: Int = c2cPopUpDetails.notificationId?.toInt() ?: return

        viewModel.userRepository.refreshUserReferralState(c2cPopupNotificationId)

        // This is set before saving, so the stored state carries the false flag.
        c2cReferralState.c2cReferralPopupDetails?.c2cReferralPopupShouldShow = false

        viewModel.userRepository.saveUserSettings(viewModel.userRepository.getUserSettings().apply {
            mobileC2CReferral = c2cReferralState
        }, false)
    }
}
