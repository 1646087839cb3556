/*
 * Routes the splash activity, with the behavior chosen by kind. Kind 0 receives update info and
 * may restart the update flow. Any other kind routes the user. A logged-out user goes to login. A
 * logged-in user first resumes a pending payment, then a deep link stored in the saved state, and
 * otherwise the next screen. The checks run in that order, so a pending payment always wins over a
 * deep link.
 */
package app.login

import com.app.tgtg.model.remote.ItemId
import android.content.Intent
import android.content.IntentSender
import app.coroutines.CoroutineLauncher
import app.di.Navigator
import app.dispatch3.DeepLink
import app.dispatch3.ReferralDeepLink
import app.discover3.ReferralAcceptanceState
import app.logging.AppLogger
import com.google.android.play.core.appupdate.AppUpdateInfo
import app.util.ActivityTransitions
import com.app.tgtg.R
import com.app.tgtg.activities.donations.DonationActivity
import com.app.tgtg.activities.login.SplashActivity
import kotlin.coroutines.EmptyCoroutineContext

class SplashActionHandler(
    private val activity: SplashActivity,
    private val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(p0: Any?) {
        when (kind) {
            0 -> {
                val updateInfo = p0 as AppUpdateInfo
                // Only availability 3 (an update already in progress) restarts the update flow; every
                // other availability is ignored here.
                if (updateInfo.updateAvailability() == 3) {
                    try {
                        activity.updateManager.startUpdate(updateInfo, 1, activity, 1268)
                    } catch (e: IntentSender.SendIntentException) {
                        // A failure to launch the update is recorded, and splash continues
                        // normally.
                        AppLogger.recordException(e)
                    }
                }
            }

            else -> {
                // The Boolean value is not used, but an argument of another type throws here.
                p0 as Boolean
                val viewModel = activity.viewModel
                if (viewModel.authRepository.sessionState.isLoggedIn()) {
                    /*
                     * Check for a pending payment to resume. If there is one, redirect the user
                     * to the corresponding screen to complete it.
                     */
                    if (CoroutineLauncher.runBlocking(EmptyCoroutineContext) { viewModel.paymentRepository.loadResumePaymentData("SplashViewModel") } != null) {
                        // runBlocking blocks the calling thread until the suspending load returns.
                        // The resume data is loaded again here to use its fields.
                        val data = CoroutineLauncher.runBlocking(EmptyCoroutineContext) { viewModel.paymentRepository.loadResumePaymentData("SplashViewModel") }
                        if (data != null) {
                            if (!data.isDonation) {
                                // A non-donation payment reopens its item screen through Navigator
                                // with the stored item id.
                                Navigator.openItemView(null, activity, data.itemId, null, null, null, true, true, false, null, null, null, null, 7969)
                            } else {
                                val itemId = data.itemId
                                // A donation resumes in DonationActivity, with the id wrapped in
                                // ItemId and the resume flag set. Splash then finishes, so it is
                                // not left on the back stack.
                                val intent = Intent(activity, DonationActivity::class.java).apply {
                                    putExtra("itemId", ItemId(itemId))
                                    putExtra("resumePaymentFlow", true)
                                }
                                activity.startActivity(intent, ActivityTransitions.makeCustomAnimation(activity, R.anim.slide_in_left, R.anim.slide_out_left))
                                activity.finish()
                            }
                        }
                    } else if (viewModel.savedStateHandle.get<DeepLink>("DEEP_LINK") != null) {
                        /*
                         * If we have a Deep Link set
                         */
                        val deepLink = viewModel.savedStateHandle.get<DeepLink>("DEEP_LINK")
                        if (deepLink != null) {
                            val event = deepLink.event
                            val params = deepLink.params
                            // The link's event is tracked before any action runs, even when a
                            // referral falls back to the next screen.
                            viewModel.eventTrackingManager.track(event, params)
                            if (deepLink is ReferralDeepLink) {
                                // A referral link runs its action only when the user's acceptance
                                // state maps to ACCEPTED. A null referral or state takes the
                                // fallback, and a string that matches no enum constant makes
                                // valueOf throw.
                                if (viewModel.userRepository.currentUser().mobileUserReferral != null && viewModel.userRepository.currentUser().mobileUserReferral?.userReferralAcceptanceState?.let { ReferralAcceptanceState.valueOf(it) } === ReferralAcceptanceState.ACCEPTED) {
                                    deepLink.action.invoke(activity)
                                } else {
                                    activity.openNextScreen(false)
                                }
                            } else {
                                deepLink.action.invoke(activity)
                            }
                        }
                        // Splash finishes after any deep-link handling, including the fallback
                        // branch.
                        activity.finish()
                    } else {
                        activity.openNextScreen(false)
                    }
                } else {
                    // A logged-out user goes to login without checking payments or deep links.
                    activity.launchLogin()
                }
            }
        }
    }
}
