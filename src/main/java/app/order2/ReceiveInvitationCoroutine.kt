/*
 * Disables the invitation currently held in the view model's invitation state, then reactivates
 * the order. The loading flag is set while the repository call runs. On success the returned
 * invitation is published. On failure, an unauthorized code sets its own flag and is tracked, and
 * other errors go to the error stream.
 */
package app.order2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.analytics2.AnalyticsEvent
import androidx.lifecycle.viewModelScope
import app.exceptions.ApiException2 as ApiException
import kotlinx.coroutines.launch

internal class ReceiveInvitationCoroutine(private val viewModel: SurpriseBagViewModel, continuation: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.run {
            // Returns without touching the loading flag if no invitation is held.
            val invitationId = invitationState.flow.value?.invitation?.id ?: return
            isLoading.value = true
            orderRepository.disableInvitation(invitationId)
                .onSuccess { invitation ->
                    invitationFlow.value = invitation
                    viewModelScope.launch { reactivateOrder() }
                }
                .onFailure { error ->
                    val isUnauthorized = error is ApiException && error.code == "UNAUTHORIZED"
                    if (isUnauthorized) {
                        isUnauthorizedError.value = true
                        trackEvent(AnalyticsEvent.SCREEN_ERROR_INVITATION_RECEIVED, null)
                    } else {
                        errors.emit(error)
                    }
                    // The loading flag is reset here only on failure; the success path leaves it
                    // to the reactivation step.
                    isLoading.value = false
                }
        }
    }
}
