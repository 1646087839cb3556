/*
 * Reacts to a choice in the invite popup: index 0 accepts and any other value dismisses. Both
 * paths need a network connection. Online, each path launches SaveC2cReferralTask in the
 * view-model scope (true for accept, false for dismiss), hides the popup through the shared
 * popupModel state and records an analytics event. Offline, only a long toast appears and the
 * popup stays open.
 */
package app.discover3

import android.widget.Toast
import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsOptionValue
import app.analytics2.AnalyticsProperty
import app.util.AppUtils
import androidx.compose.runtime.MutableState
import app.coroutines.CoroutineLauncher

class InvitePopupAction(
    val fragment: FragmentDiscover,
    val popupModel: MutableState<Boolean>,
    val popupType: AnalyticsOptionValue,
    val index: Int,
) : Function0<Unit> {

    override fun invoke() {
        when (index) {
            0 -> {
                if (AppUtils.isNetworkAvailable(fragment.requireContext())) {
                    val viewModel = fragment.discoverViewModel
                    // The task runs in viewModelScope, so it keeps going after the popup closes
                    // and stops only when that scope is cancelled.
                    CoroutineLauncher.launch(
                        viewModel.viewModelScope,
                        null,
                        null,
                        SaveC2cReferralTask(viewModel, true, null),
                        3
                    )
                    popupModel.value = false
                    val trackingViewModel = fragment.discoverViewModel
                    // The source is always the popup option, and the type is the popup kind this
                    // action was built with.
                    val properties = mapOf(
                        AnalyticsProperty.SOURCE to AnalyticsOptionValue.POPUP.value,
                        AnalyticsProperty.TYPE to popupType.value,
                    )
                    trackingViewModel.analytics.logEventWithProperties(AnalyticsEvent.ACTION_INVITE_FRIENDS, properties)
                } else {
                    Toast.makeText(fragment.context, 2132018085, Toast.LENGTH_LONG).show()
                }
            }
            else -> {
                if (AppUtils.isNetworkAvailable(fragment.requireContext())) {
                    val viewModel = fragment.discoverViewModel
                    CoroutineLauncher.launch(
                        viewModel.viewModelScope,
                        null,
                        null,
                        SaveC2cReferralTask(viewModel, false, null),
                        3
                    )
                    popupModel.value = false
                    fragment.discoverViewModel.trackEvent(
                        AnalyticsEvent.ACTION_INVITE_POPUP_DISMISS,
                        AnalyticsProperty.TYPE,
                        popupType
                    )
                } else {
                    Toast.makeText(fragment.context, 2132018085, Toast.LENGTH_LONG).show()
                }
            }
        }
    }
}
