package app.local.dao

import com.app.tgtg.model.remote.order.OrderState

/** Updates the state of a stored brief order (the `BriefOrder` table). */
interface InvitationRemoteSource {
    suspend fun updateState(state: OrderState, orderId: String)

    suspend fun updateOrderState(state: OrderState, orderId: String)
}
