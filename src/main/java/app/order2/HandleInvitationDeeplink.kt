/*
 * Resolves an invitation deeplink and routes by its state and the current user's role. For a
 * pending invitation, the sender opens the order and anyone else is offered the invitation.
 * Otherwise the recipient collects it, the sender opens it, and anyone else gets access denied.
 * Lookup failures map the region and not-found codes to their own flows.
 */
package app.order2

import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsEvent
import app.exceptions.ApiException2
import com.app.tgtg.model.remote.invitation.InvitationState
import kotlinx.coroutines.launch

suspend fun OrderViewModel.handleInvitationDeeplink(invitationId: String) {
    isLoading.value = true
    apiRepository.getInvitationFromDeeplink(invitationId).fold(
        onSuccess = { response ->
            when {
                // Checked first, so a pending invitation never reaches the recipient branch, even
                // for its recipient.
                response.invitation?.state == InvitationState.PENDING -> {
                    if (response.invitation!!.sender == userSession.currentUser().userId) {
                        openOrder(response.invitation!!.relatedEntityId, savedStateHandle["orderType"])
                    } else {
                        _invitationFlow.value = response
                    }
                }
                response.invitation?.recipient == userSession.currentUser().userId -> {
                    val id = response.invitation!!.id
                    // Launched rather than awaited, so this function goes on without waiting for
                    // the collection, and the pending flags are cleared at once.
                    viewModelScope.launch { collectOrderCoroutine(id, false) }
                    pendingCollect = false
                    pendingRedeem = false

                }
                response.invitation?.sender == userSession.currentUser().userId -> {
                    openOrder(response.invitation!!.relatedEntityId, response.orderDataForInvitation?.orderType)
                }
                else -> {
                    _accessDeniedFlow.value = true
                    trackEvent(AnalyticsEvent.SCREEN_ERROR_INVITATION_RECEIVED, null)
                }

            }
        },
        onFailure = { error ->
            if (error is ApiException2) {
                // Unlike ENTITY_NOT_FOUND, this case is also tracked as an analytics event.
                if (error.code == "ENTITY_NOT_FOUND_IN_REGION") {
                    _regionErrorFlow.value = true
                    trackEvent(AnalyticsEvent.SCREEN_ERROR_INVITATION_RECEIVED, null)

                } else if (error.code == "ENTITY_NOT_FOUND") {
                    _accessDeniedFlow.value = true
                } else {
                    errorEvents.emit(error)
                }
            } else {
                errorEvents.emit(error)
            }
        }
    )
    isLoading.value = false
}
