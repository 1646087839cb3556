/*
 * Handles the system back press for many screens with a single OnBackPressedCallback, where
 * actionType chooses both the screen and the behaviour. The constructor passes true to
 * OnBackPressedCallback, so the callback is enabled as soon as it is created. Once it is
 * registered with a dispatcher, it takes the place of the default back handling until dispose or e
 * removes it. handleOnBackPressed casts target to the type tied to actionType. It then finishes
 * that screen through AppUtils.finishActivityWithFlags, relaunches the main activity, steps back
 * in a navigation graph or web view, or shows a confirmation popup.
 */
package app.activities.listeners

import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProperty
import app.notifications.settings.SettingsCallbackAction
import app.payment.dialog.PopupDialogBuilder
import app.storelogin.StoreLoginBaseFragment
import app.util.AppUtils
import app.util.MainActivityLauncher
import app.util.StartupDestination
import com.app.tgtg.R
import com.app.tgtg.activities.tabmepage.settings.claimedvouchers.VoucherClaimedActivity
import com.app.tgtg.activities.tabmepage.settings.solbenia.SolbeNiaActivity
import com.app.tgtg.activities.tabmepage.settings.notificationsettings.NotificationSettingsActivity
import com.app.tgtg.activities.tabmepage.settings.paymentoptions.PaymentOptionsActivity
import com.app.tgtg.activities.tabmepage.settings.specialrewards.SpecialRewardsActivity
import com.app.tgtg.activities.tabmepage.settings.vouchers.VoucherActivity
import com.app.tgtg.activities.tabmepage.storelogin.StoreLoginActivity
import com.app.tgtg.activities.tabprofile.c2creferral.InviteFriendsActivity
import com.app.tgtg.activities.tabprofile.c2creferral.v25.InviteFriendsActivity as InviteFriendsActivityV25
import com.app.tgtg.activities.tabprofile.impact.dranonia.DranoNiaActivity
import com.app.tgtg.activities.tabprofile.impact.moneysaved.MoneySavedActivity
import com.app.tgtg.activities.tabprofile.impact.orderList.OrderListActivity
import com.app.tgtg.activities.tabprofile.legal.LegalActivity
import com.app.tgtg.activities.tabprofile.legal.privacy.privacyaction.PrivacyActionActivity
import com.app.tgtg.activities.tabprofile.legal.privacy.trackingconsent.TrackingConsentActivity
import com.app.tgtg.activities.tabprofile.legal.privacy.trackingconsent.TrackingConsentDetailActivity
import com.app.tgtg.activities.tabprofile.manageaccount.ManageAccountActivity
import com.app.tgtg.activities.webview.WebViewActivity
import kotlinx.coroutines.runBlocking

/**
 * target is held as Any and cast only inside each branch, so the caller must pair actionType with
 * an object of the matching type. A mismatch throws ClassCastException on the first back press,
 * not when the callback is built.
 */
class ActionCallback(
    private val target: Any,
    private val actionType: Int
) : OnBackPressedCallback(true) {
    /** Takes the callback off its dispatcher. */
    fun dispose() = remove()

    /** remove, under its shrunk name. */
    fun e() = remove()

    override fun handleOnBackPressed() {
        // Values 0 to 17 each name one screen type. Any other value, negative ones included, falls
        // to the else branch and is treated as a WebViewActivity.
        when (actionType) {
            0 -> {
                // The onboarding path is taken only when the saved state holds Boolean true. A
                // missing key, a null or false all lead to the plain finish.
                if ((target as VoucherClaimedActivity).viewModel.savedStateHandle.get<Boolean>(
                        "IS_ONBOARDING"
                    ) == true
                ) {
                    // During onboarding the main activity is started with FORCE_SHOW_DISCOVER and
                    // isClearTask set, rather than this screen being finished.
                    MainActivityLauncher(target).apply {
                        action = StartupDestination.FORCE_SHOW_DISCOVER
                        isClearTask = true
                    }.launch()
                } else {
                    AppUtils.finishActivityWithFlags(target, canClearTop = true)
                }
            }

            1 -> AppUtils.finishActivityWithFlags(
                target as SolbeNiaActivity,
                canClearTop = true
            )

            2 -> {
                target as NotificationSettingsActivity
                // While the notifications switch is enabled, back does not finish the screen and
                // opens a confirmation popup instead. The codes 5 and 6 passed to
                // SettingsCallbackAction belong to that class and are unrelated to this when's
                // action types 5 and 6.
                if (target.binding.notificationsSwitch.isEnabled) {
                    PopupDialogBuilder(target).apply {
                        titleRes = R.string.permission_turn_off_all_notification_popup_title
                        bodyRes = R.string.permission_turn_off_all_notification_popup_body
                        primaryButtonRes = R.string.permission_turn_off_all_notification_popup_positive_button
                        onPrimaryClick = SettingsCallbackAction(target, 5)
                        secondaryButtonRes = R.string.permission_turn_off_all_notification_popup_negative_button
                        onTertiaryClick = SettingsCallbackAction(target, 6)
                    }.createPopup()
                } else {
                    AppUtils.finishActivityWithFlags(target, canClearTop = true)
                }
            }

            3 -> AppUtils.finishActivityWithFlags(
                target as PaymentOptionsActivity,
                canClearTop = true
            )

            // Cases 4 and 8, case 17 and the non-onboarding path of case 5 also pass isGoToRoot =
            // true. Cases 6, 13, 14 and 16 pass no flags at all.
            4 -> AppUtils.finishActivityWithFlags(
                target as SpecialRewardsActivity,
                isGoToRoot = true,
                canClearTop = true
            )

            // Same onboarding check as case 0, but here the fallback finish also passes
            // isGoToRoot.
            5 -> {
                if ((target as VoucherActivity).viewModel.savedStateHandle.get<Boolean>(
                        "IS_ONBOARDING"
                    ) == true
                ) {
                    MainActivityLauncher(target).apply {
                        action = StartupDestination.FORCE_SHOW_DISCOVER
                        isClearTask = true
                    }.launch()
                } else {
                    AppUtils.finishActivityWithFlags(target, isGoToRoot = true, canClearTop = true)
                }
            }

            6 -> AppUtils.finishActivityWithFlags(target as StoreLoginActivity)

            7 -> {
                val fragment = target as StoreLoginBaseFragment
                val navController = fragment.findNavController()
                val activity = fragment.requireActivity()
                // Store login fragments go back through their own NavController and host activity,
                // and nothing is finished here. requireActivity throws IllegalStateException if
                // the fragment is not attached when back is pressed.
                StoreLoginBaseFragment.navigateBack(navController, activity)
            }

            8 -> AppUtils.finishActivityWithFlags(
                target as InviteFriendsActivity,
                isGoToRoot = true,
                canClearTop = true
            )

            9 -> AppUtils.finishActivityWithFlags(
                target as InviteFriendsActivityV25,
                canClearTop = true
            )

            10 -> AppUtils.finishActivityWithFlags(
                target as DranoNiaActivity,
                canClearTop = true
            )

            11 -> AppUtils.finishActivityWithFlags(
                target as MoneySavedActivity,
                canClearTop = true
            )

            12 -> AppUtils.finishActivityWithFlags(
                target as OrderListActivity,
                canClearTop = true
            )

            13 -> AppUtils.finishActivityWithFlags(target as LegalActivity)

            14 -> {
                target as PrivacyActionActivity
                // Once isActionCompleted is true, the press is consumed and nothing happens,
                // because this enabled callback still stands in for the default back handling.
                if (!target.isActionCompleted) {
                    AppUtils.finishActivityWithFlags(target)
                }
            }

            15 -> {
                target as TrackingConsentActivity
                // The consent steps run only when the user had opted in before. In every case the
                // activity finishes afterwards.
                if (target.viewModelTracking().isOptedInPreviously()) {
                    // Order matters here: consent is changed to false first, then
                    // saveConsent(true) is stored, and only then is isOptedInPreviously asked
                    // again to decide whether applyTrackingConsent runs.
                    target.viewModelTracking().changeTrackingConsent(false)
                    val consentRepository = target.viewModelTracking().consentRepository
                    // runBlocking holds the calling thread until saveConsent returns, so the
                    // second opt-in check, the state update and the analytics event all run after
                    // the save has finished.
                    runBlocking { consentRepository.saveConsent(true) }
                    if (target.viewModelTracking().isOptedInPreviously()) {
                        target.viewModelTracking().applyTrackingConsent()
                    }
                    target.viewModelTracking().updateTrackingState()
                    target.eventTrackingManager.logEvent(
                        AnalyticsEvent.ACTION_TRACKING_OPTIN,
                        AnalyticsProperty.OPT_IN,
                        "Back"
                    )
                    target.setAppODEvent()
                }
                target.finish()
            }

            16 -> AppUtils.finishActivityWithFlags(target as TrackingConsentDetailActivity)

            17 -> AppUtils.finishActivityWithFlags(
                target as ManageAccountActivity,
                isGoToRoot = true,
                canClearTop = true
            )

            else -> {
                (target as WebViewActivity).apply {
                    // Back first walks the web view's own history and leaves the screen only when
                    // there is none left.
                    if (binding.webView.canGoBack()) {
                        binding.webView.goBack()
                    } else {
                        // When this activity is the root of its task, finishing it would end the
                        // task, so the main activity is launched with fromWidget = false instead.
                        if (isTaskRoot) {
                            MainActivityLauncher(this).apply { fromWidget = false }.launch()
                        } else {
                            finish()
                        }
                    }
                }
            }
        }
    }
}
