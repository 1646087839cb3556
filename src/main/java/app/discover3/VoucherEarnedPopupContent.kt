/*
 * Composes the voucher-earned popup for the discover fragment. It first reads two remembered
 * states: visibility, which starts true, and whether the screen was logged, which starts false.
 * While the popup is visible, the reward's expiry date and price are read from the referral in
 * discoverViewModel. They are passed with two remembered click callbacks to ExpiryConfirmDialog.
 * Each callback hides the popup and tracks its event, and the details callback also opens
 * VoucherActivity first.
 */
package app.discover3

import android.content.Intent
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsOptionValue
import app.analytics2.AnalyticsProperty
import app.util.ActivityTransitions
import app.util.DateFormatter
import com.app.tgtg.activities.tabmepage.settings.vouchers.VoucherActivity
import runtime.ComposeUtils
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import referral.ExpiryConfirmDialog
import extensions.formatPriceTimes

class VoucherEarnedPopupContent(
    val fragment: FragmentDiscover,
    val changed: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        // Skips only when the low two bits of flags equal 2 and the composer allows skipping; in
        // that case the previous output stays.
        if ((flags and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val composerImpl = composer
            // Remembered visibility state of the popup
            composerImpl.startReplaceableGroup(75116091)
            // Remembered slots come back in call order within the group. So this first read is the
            // visibility state and the next is the logged flag; swapping them would mix up the two
            // states.
            var value = composerImpl.rememberedValue()
            val empty = Composer.Empty
            if (value === empty) {
                // The popup starts visible and stays hidden once a callback writes false, for as
                // long as this remembered state lives.
                value = ComposeUtils.mutableStateOf(true)
                composerImpl.updateRememberedValue(value)
            }
            val popupModel = value as MutableState<Boolean>
            var loggedValue = composerImpl.rememberedValue()
            if (loggedValue === empty) {
                loggedValue = ComposeUtils.mutableStateOf(false)
                composerImpl.updateRememberedValue(loggedValue)
            }
            val screenLogged = loggedValue as MutableState<Boolean>
            composerImpl.endReplaceableGroup()
            if (popupModel.value) {
                val fragment = this.fragment
                val expiresAtUtc = fragment.discoverViewModel.c2CReferral
                    ?.c2cReferralRewardDetails
                    ?.lastAchievedRewardExpiresAtUtc ?: ""
                val expiryDate = DateFormatter.formatDate(expiresAtUtc)
                val rewardPrice = formatPriceTimes(
                    fragment.discoverViewModel.c2CReferral?.c2cReferralRewardDetails?.c2cReferralRewardPrice,
                    1
                )
                composerImpl.startReplaceableGroup(75129348)
                val fragmentChanged = composerImpl.changed(fragment)
                var onFindBag = composerImpl.rememberedValue()
                // The lambda is rebuilt only when the fragment changed or nothing is stored yet,
                // so recompositions hand the dialog the same instance.
                if (fragmentChanged || onFindBag === empty) {
                    val findBag: () -> Unit = {
                        popupModel.value = false
                        fragment.discoverViewModel.trackEvent(
                            AnalyticsEvent.ACTION_FIND_BAG,
                            AnalyticsProperty.SOURCE,
                            AnalyticsOptionValue.VOUCHER_EARNED_POPUP,
                        )
                    }
                    onFindBag = findBag
                    composerImpl.updateRememberedValue(onFindBag)
                }
                composerImpl.endReplaceableGroup()
                composerImpl.startReplaceableGroup(75142519)
                val fragmentChangedAgain = composerImpl.changed(fragment)
                var onVoucherDetails = composerImpl.rememberedValue()
                if (fragmentChangedAgain || onVoucherDetails === empty) {
                    // requireActivity throws if the fragment is detached when the button is
                    // tapped.
                    val voucherDetails: () -> Unit = {
                        val activity = fragment.requireActivity()
                        activity.startActivity(
                            Intent(activity, VoucherActivity::class.java),
                            ActivityTransitions.createOptions(activity),
                        )
                        popupModel.value = false
                        fragment.discoverViewModel.trackEvent(
                            AnalyticsEvent.ACTION_VOUCHER_DETAILS,
                            AnalyticsProperty.SOURCE,
                            AnalyticsOptionValue.VOUCHER_EARNED_POPUP,
                        )
                    }
                    onVoucherDetails = voucherDetails
                    composerImpl.updateRememberedValue(onVoucherDetails)
                }
                composerImpl.endReplaceableGroup()
                // The casts are needed because rememberedValue returns Any?.
                ExpiryConfirmDialog(
                    expiryDate,
                    changed,
                    rewardPrice,
                    onFindBag as Function0<Unit>,
                    onVoucherDetails as Function0<Unit>,
                    composerImpl,
                    0
                )
                val viewModel = fragment.discoverViewModel
                // Logs the screen once while the popup is shown; recompositions do not log it again.
                if (!screenLogged.value) {
                    screenLogged.value = true
                    viewModel.analytics.logEvent(AnalyticsEvent.SCREEN_VOUCHER_EARNED_POPUP)
                }
            }
        }
    }
}
