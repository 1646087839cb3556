package app.checkout2

import com.app.tgtg.model.remote.order.AuthPayloadType
import com.app.tgtg.model.remote.order.AuthorizationPayload
import com.app.tgtg.model.remote.payment.PaymentMethods
import com.app.tgtg.model.remote.payment.Price
import kotlinx.coroutines.CoroutineScope

/**
 * Pays [orderId] with a saved card that needs no form: the card's identifier is the payload, and
 * [storePaymentMethod] is the checkout's "remember card" choice.
 */
class AuthorizePaymentTask(
    private val method: PaymentMethods,
    private val controller: BannerController,
    private val orderId: String,
    private val total: Price,
    private val storePaymentMethod: Any?,
    private val voucherWithPriceMap: Map<*, *>?,
    private val itemType: String?,
    private val pickupWindowStartSecond: Int?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val payload = AuthorizationPayload(
            type = AuthPayloadType.ADYEN_AUTH_PAYLOAD,
            paymentMethod = method.paymentType?.name,
            recurringId = method.cardIdentifier,
            storePaymentMethod = storePaymentMethod == true,
        )
        BannerController.authorize(controller, payload, method, orderId, total, voucherWithPriceMap, itemType, pickupWindowStartSecond)
    }
}
