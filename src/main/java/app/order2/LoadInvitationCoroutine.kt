/*
 * Resolves an invitation for the view model. A pending id is only saved to the invitation store;
 * otherwise a stored id is sent to the order repository to create or enable it. Success publishes
 * the invitation and fetches its order, and failure flags a region error or emits to the error
 * stream.
 */
package app.order2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.exceptions.ApiException2 as ApiException

internal class LoadInvitationCoroutine(private val viewModel: SurpriseBagViewModel, continuation: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.run {
            val earlyId = pendingInvitationId
            if (earlyId != null) {
                invitationStore.saveInvitationId(earlyId)
                isLoading.value = false
                return
            }
            // If no id is stored, the call ends here and leaves the loading flag as it was.
            val invitationId = loadStoredInvitationId() ?: return
            isLoading.value = true
            orderRepository.createOrEnableInvitation(invitationId)
                .onSuccess { invitation ->
                    invitationFlow.value = invitation
                    fetchOrderByExternalId(invitation.externalId)
                }
                .onFailure { error ->
                    if (error is ApiException && error.code == "ENTITY_NOT_FOUND_IN_REGION") {
                        isRegionError.value = true
                    } else {
                        errors.emit(error)
                    }
                    isLoading.value = false
                }
        }
    }
}
