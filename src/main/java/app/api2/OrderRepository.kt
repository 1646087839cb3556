/*
 * Passes invitation and order calls for a basket id to ApiService and returns its Result. Two
 * methods add local storage through orderDao, which must be an OrderDaoImpl at runtime because
 * they cast it. getInvitationOrder reads the stored order when the remote fetch fails.
 * redeemInvitation marks the order REDEEMED locally through updateOrderState, both when fulfilment
 * fails and when it reports FULFILLED.
 */
package app.api2

import android.content.Context

import com.app.tgtg.model.remote.OrderId
import com.app.tgtg.model.remote.invitation.Invitation
import com.app.tgtg.model.remote.invitation.InvitationFromDeeplinkResponse
import com.app.tgtg.model.remote.invitation.InvitationState
import com.app.tgtg.model.remote.invitation.requests.FulfillmentRequest
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.order.OrderState

import app.api.ApiService
import app.exceptions.OrderException
import app.local.dao.OrderDaoImpl
import app.local.dao.OrderSyncSource
import okhttp3.ResponseBody
import timber.log.Timber

class OrderRepository(
    val context: Context,
    val orderDao: OrderSyncSource,
    val apiService: ApiService,
) {
    suspend fun acceptInvitation(basketId: String): Result<Invitation> {
        return apiService.acceptInvitation(basketId)
    }

    suspend fun createOrEnableInvitation(basketId: String): Result<Invitation> {
        return apiService.createOrEnableInvitation(basketId)
    }

    suspend fun disableInvitation(basketId: String): Result<Invitation> {
        return apiService.disableInvitation(basketId)
    }

    suspend fun getInvitationByOrder(basketId: String): Result<Invitation> {
        return apiService.getInvitationByOrder(basketId)
    }

    /** The order [orderId] from the backend. */
    suspend fun fetchOrder(orderId: OrderId): Result<Order> = apiService.getOrder(orderId.value).map { it.order }

    suspend fun getInvitationOrder(basketId:String): Result<Order> {
        // map unwraps the response's order on success and passes a failure through unchanged.
        val apiOrderDetails = apiService.getInvitationOrder(basketId).map { it.order }
        apiOrderDetails.onFailure {
            // Fall back to the locally stored order when the remote call fails
            val localOrderDetails = (orderDao as OrderDaoImpl).getOrderByInvitationId(basketId)
            if (localOrderDetails != null) {
                return Result.success(localOrderDetails)
            } else {
                // The original remote error is reported, not a lookup error, when there is no
                // local copy either.
                return Result.failure(it)
            }
        }
        return apiOrderDetails
    }

    suspend fun getInvitationFromDeeplink(basketId: String): Result<InvitationFromDeeplinkResponse> {
        return apiService.getInvitationFromDeeplink(basketId)
    }

    suspend fun markInvitationOrderNotCollected(basketId: String): Result<ResponseBody> {
        return apiService.markInvitationOrderNotCollected(basketId)
    }

    suspend fun redeemInvitation(basketId:String,useCredit:Boolean):Result<Order>{
        val fulfillResponse = apiService.fulfillInvitation(basketId, FulfillmentRequest(useCredit))
        // On a failed request the order is still marked REDEEMED locally with isUnused true, and
        // that result is returned instead of the failure.
        fulfillResponse.onFailure {
            Y2.J_2.n(context)
            Timber.e(it)
            return updateOrderState(basketId, OrderState.REDEEMED, true)
        }.onSuccess {
            // The invitation's own id is used here, not basketId, with isUnused false; any state
            // other than FULFILLED falls through to ORDER_NOT_REDEEMABLE.
            if(it.state == InvitationState.FULFILLED) return updateOrderState(it.id, OrderState.REDEEMED, false)
        }
        return Result.failure(OrderException("ORDER_NOT_REDEEMABLE"))

    }

    suspend fun regretInvitation(basketId: String): Result<Invitation> {
        return apiService.regretInvitation(basketId)
    }

    /**
     * Returns the order that syncOrderState hands back, and turns a null result into a "Can't find
     * order" failure.
     */
    suspend fun updateOrderState(basketId: String, state: OrderState, isUnused:Boolean): Result<Order> {
        val localOrder = (orderDao as OrderDaoImpl).syncOrderState(basketId, state, isUnused)
        return localOrder?.let { Result.success(it) } ?: Result.failure(Throwable("Can't find order"))
    }
}
