/*
 * Accepts an invitation by its external id and reflects the outcome in the order view model's
 * state. On failure, a not-found code sets entityNotFound while other errors are emitted to the
 * errors flow, and then loading is cleared and navigation is set. On success, the returned
 * invitation is stored as pending, a collect coroutine is launched, and two analytics events are
 * tracked.
 */
package app.order2

import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProperty
import app.exceptions.ApiException2
import com.app.tgtg.model.remote.invitation.Invitation
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AcceptInvitationCoroutine (
    private val viewModel: OrderViewModel,
    private val invitation: Invitation,
): suspend (CoroutineScope) -> Unit {
    /**
     * The continuation argument is ignored, so this builds the same object as the primary
     * constructor.
     */
    constructor(viewModel: OrderViewModel, invitation: Invitation, continuation: Continuation<*>?) : this(viewModel, invitation)

    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.navigation.value = BannerClickListener
        viewModel.orderRepository.acceptInvitation(invitation.externalId).fold(onFailure = {
            if (it is ApiException2 && it.code == "ENTITY_NOT_FOUND") {
                viewModel.entityNotFound.value = true
            } else {
                viewModel.errors.emit(it)
            }
            viewModel.loading.value = false
            viewModel.navigation.value = ActivityTransitions
        }, onSuccess = {
            val invitation = it
            viewModel.invitationPending = false
            viewModel.pendingInvitation.value = invitation
            viewModel.viewModelScope.launch(block = CollectOrderCoroutine(viewModel, invitation.id, true))
            viewModel.trackEvent(
                AnalyticsEvent.ACTION_INVITATION_ACCEPTED, mapOf(
                    AnalyticsProperty.ORDER_ID to invitation.relatedEntityId
                )
            )
            viewModel.trackEvent(AnalyticsEvent.BRAZE_ACTION_DELEGATION_COLLECTOR_ACCEPTED, null)
        })
    }
}
