package app.api2

import android.content.Context

import com.app.tgtg.model.remote.invitation.InvitationState
import com.app.tgtg.model.remote.invitation.requests.FulfillmentRequest
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.order.OrderState

import app.api.ApiService
import app.exceptions.OrderException
import app.local.dao.OrderDaoImpl
import app.local.dao.OrderSyncSource

class OrderRepository(
    val context: Context,
    val orderDao: OrderSyncSource,
    val apiService: ApiService,
) {
    suspend fun fetchActiveOrder(basketId: String): Result<ActiveOrderResponse> {
        return apiService.acceptInvitation(basketId)
    }

    suspend fun fetchOrderHistory(basketId: String): Result<RegretResponse> {
        return apiService.createOrEnableInvitation(basketId)
    }

    suspend fun fetchOrderDetails(basketId: String): Result<ServiceReviewStatusResponse> {
        return apiService.disableInvitation(basketId)
    }

    suspend fun fetchOrderSummary(basketId: String): Result<FavoritesResponse> {
        return apiService.getInvitationByOrder(basketId)
    }

    suspend fun getOrder2(basketId:String): Result<Order?> {
        val apiOrderDetails = apiService.getInvitationOrder(basketId).map { it.order }
        apiOrderDetails.onFailure {
            // Fall back to the locally stored order when the remote call fails
            val localOrderDetails = (orderDao as OrderDaoImpl).getOrderByInvitationId(basketId)
            if (localOrderDetails != null) {
                return Result.success(localOrderDetails)
            } else {
                return Result.failure(it)
            }
        }
        return apiOrderDetails
    }

    suspend fun cancelOrder(basketId: String): Result<MessageResponse> {
        return apiService.getInvitationFromDeeplink(basketId)
    }

    suspend fun fetchOrderReceipt(basketId: String): Result<ReceiptResponse> {
        return apiService.markInvitationOrderNotCollected(basketId)
    }

    suspend fun redeemInvitation(basketId:String,useCredit:Boolean):Result<Order>{
        val fulfillResponse = apiService.fulfillInvitation(basketId, FulfillmentRequest(useCredit))
        fulfillResponse.onFailure {
            Y2.J_2.n(context)
            je.c_2.a.d(it)
            return updateOrderState(basketId, OrderState.REDEEMED, true)
        }.onSuccess {
            if(it.state == InvitationState.FULFILLED) return updateOrderState(it.id, OrderState.REDEEMED, false)
        }
        return Result.failure(OrderException("ORDER_NOT_REDEEMABLE"))

    }

    suspend fun fetchPendingOrder(basketId: String): Result<RegretResponse> {
        return apiService.regretInvitation(basketId)
    }

    suspend fun updateOrderState(basketId: String, state: OrderState, isUnused:Boolean): Result<Order> {
        val localOrder = (orderDao as OrderDaoImpl).syncOrderState(basketId, state, isUnused)
        return localOrder?.let { Result.success(it) } ?: Result.failure(Throwable("Can't find order"))
    }
}
