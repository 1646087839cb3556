/*
 * Compose content for the discover screen's popups. The loyalty dialog appears only when the user
 * has exactly one loyalty card and the per-user seen flag in shared preferences is unset. The
 * sheet starts a view-model job once it is composed. The referral popup builds its texts from the
 * view model's referral response, tracks an analytics event for the step it shows, and opens the
 * invite-friends screen when the view model's flag becomes true.
 */
package app.discover3

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsOptionValue
import app.analytics2.AnalyticsProperty
import app.cards.NoteItem
import app.common.LoyaltyWelcomeDialog
import extensions.formatPriceTimes
import app.dialogs.ReferralPopup
import app.referral2.ReferralSource
import app.ui.ClickAction
import app.ui.item.dismissibleSheet
import app.userstate.AppPreferences
import app.util.ActivityTransitions
import com.app.tgtg.activities.tabprofile.c2creferral.InviteFriendsActivity
import com.app.tgtg.model.remote.user.response.C2CPopupType
import kotlinx.coroutines.launch

/**
 * Mode 0 shows the loyalty card welcome dialog, mode 1 a dismissible sheet and
 * any other mode the friend referral popup.
 */
class ReferralComposable(
    private val fragment: DiscoverFragment,
    private val mode: Int,
) {
    @Composable
    fun compose() {
        when (mode) {
            0 -> {
                val v = fragment.discoverViewModel
                // The preference key starts with the user id, so each user on the device has a
                // separate seen flag.
                val showDialog = v.userRepository.loyaltyCardCount() == 1 &&
                    !AppPreferences.getSharedPreferences().getBoolean(
                        "${AppPreferences.getUserId()}_loyaltyCardWelcomeDialogSeen",
                        false,
                    )
                // Rebuilt from the preferences on every composition
                val loyaltyState = mutableStateOf(showDialog)
                if (loyaltyState.value) {
                    val onDismiss = remember(loyaltyState, fragment) {
                        ClickAction(4, fragment, loyaltyState)
                    }
                    LoyaltyWelcomeDialog(onDismiss)
                }
            }
            1 -> {
                // Remembered so that the sheet starts open and stays closed across recompositions
                // once it has been dismissed.
                val showSheet = remember { mutableStateOf(true) }
                if (showSheet.value) {
                    val onDismiss = remember { { showSheet.value = false } }
                    dismissibleSheet(onDismiss)
                    val v = fragment.discoverViewModel
                    // Keyed on Unit, so the job is launched once while the sheet stays composed;
                    // it runs in the view model's scope, so leaving composition does not cancel
                    // it.
                    LaunchedEffect(Unit) {
                        v.viewModelScope.launch(block = DiscoverViewModelJob(v))
                    }
                }
            }
            else -> {
                // Collected as state, so a change of the flag recomposes this content and can
                // trigger the invite screen.
                val openInviteFriends = fragment.discoverViewModel.openInviteFriends.collectAsState()
                val showPopup = remember { mutableStateOf(true) }
                if (showPopup.value) {
                    val popupType = fragment.discoverViewModel.getReferralResponse()
                        ?.c2cReferralPopupDetails
                        ?.c2cReferralPopupType
                    // A null response or popup type counts as not initial, so the second-step
                    // texts and the SECOND analytics value are used.
                    val isInitialPopup = popupType == C2CPopupType.INITIAL_POPUP
                    val popupStep = if (isInitialPopup) AnalyticsOptionValue.FIRST else AnalyticsOptionValue.SECOND
                    // For the initial popup the reward text fills the message; otherwise it fills
                    // the title, and the message shows the reward price formatted by
                    // formatPriceTimes with a count of 1.
                    val content = if (isInitialPopup) {
                        val title = stringResource(2132017343)
                        val message = String.format(
                            stringResource(2132017342),
                            fragment.discoverViewModel.getReferralRewardText(),
                        )
                        NoteItem(2131231101, 2132017340, 2132017341, title, message)
                    } else {
                        val title = String.format(
                            stringResource(2132017325),
                            fragment.discoverViewModel.getReferralRewardText(),
                        )
                        val messageFormat = stringResource(2132017324)
                        val price = fragment.discoverViewModel.getReferralResponse()
                            ?.c2cReferralRewardDetails
                            ?.c2cReferralRewardPrice
                        val message = String.format(messageFormat, formatPriceTimes(price, 1))
                        NoteItem(2131231178, 2132017340, 2132017323, title, message)
                    }
                    // Both actions share showPopup, so either one can close the popup; they differ
                    // only in the last argument, 0 for confirm and 1 for dismiss, and are rebuilt
                    // when popupStep changes.
                    val onConfirm = remember(fragment, popupStep) {
                        ReferralPopupAction(fragment, showPopup, popupStep, 0)
                    }
                    val onDismiss = remember(fragment, popupStep) {
                        ReferralPopupAction(fragment, showPopup, popupStep, 1)
                    }
                    ReferralPopup(content, onConfirm, onDismiss)
                    // Keyed on popupStep, so the screen event is tracked once for each step shown
                    // rather than on every recomposition.
                    LaunchedEffect(popupStep) {
                        fragment.discoverViewModel.trackEvent(
                            AnalyticsEvent.SCREEN_INVITE_POPUP,
                            AnalyticsProperty.TYPE,
                            popupStep,
                        )
                    }
                }
                // Checked outside the showPopup branch, so the invite screen can still open after
                // the popup has closed.
                if (openInviteFriends.value) {
                    // Keyed on Unit, so it launches once while the flag stays true; if the flag
                    // goes false and then true again, the effect re-enters composition and
                    // launches again.
                    LaunchedEffect(Unit) {
                        val activity = fragment.requireActivity()
                        val openedFrom = ReferralSource.DISCOVER.value
                        val intent = Intent(activity, InviteFriendsActivity::class.java)
                        intent.putExtra("openedFrom", openedFrom)
                        activity.startActivity(intent, ActivityTransitions.getOptions(activity))
                    }
                }
            }
        }
    }
}
