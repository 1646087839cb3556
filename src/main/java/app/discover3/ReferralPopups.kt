package app.discover3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsOptionValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Discover's popups over the feed: the loyalty card welcome, then the invite-friends popup when the backend has one. */
@Composable
fun ReferralComposable(fragment: DiscoverFragment) {
    ReferralComposable(fragment, 0).compose()
    if (fragment.discoverViewModel.getReferralResponse()?.c2cReferralPopupDetails != null) {
        ReferralComposable(fragment, 2).compose()
    }
}

/** Brings the user's referral state up to date, acknowledging the popup the user has seen. */
class DiscoverViewModelJob(private val viewModel: DiscoverViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val notificationId = viewModel.getReferralResponse()?.c2cReferralPopupDetails?.notificationId
        viewModel.userRepository.refreshUserReferralState(notificationId)
    }
}

/**
 * The invite-friends popup's buttons, mode 0 invite and mode 1 dismiss: [InvitePopupAction] saves the answer and tracks it;
 * once it closed the popup, the popup is acknowledged so it is not shown again.
 */
class ReferralPopupAction(
    private val fragment: DiscoverFragment,
    private val shown: MutableState<Boolean>,
    private val step: AnalyticsOptionValue,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        InvitePopupAction(fragment, shown, step, mode).invoke()
        val viewModel = fragment.discoverViewModel
        if (!shown.value) viewModel.viewModelScope.launch(block = DiscoverViewModelJob(viewModel))
    }
}
