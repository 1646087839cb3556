package app.checkout2

import app.checkout.PaymentOptionsFragment
import app.checkout.payment.PaymentRepository
import com.app.tgtg.model.remote.order.response.CreateOrderResponse
import com.app.tgtg.model.remote.user.requests.DeliveryInfoRequest
import com.app.tgtg.model.remote.user.response.DeliveryInfoResponse

/** The checkout sheet's view model, as the order flow asks for it. */
fun PaymentOptionsFragment.getViewModel(): CheckoutViewModel = viewModel

fun PaymentOptionsFragment.onCheckoutAborted(message: String?) = checkoutAborted(message)

/** Reserves [quantity] of the item, delivered to the stored address [userAddressId] when there is one. */
suspend fun PaymentRepository.createOrder(itemId: String, quantity: Int, userAddressId: String?): Result<CreateOrderResponse> =
    createOrder(itemId, quantity, deliveryAddressId = userAddressId)

/** Shows the checkout's error popup for an order that cannot go on; [dismissOnly] keeps the sheet open. */
fun showErrorDialog(viewModel: CheckoutViewModel, dismissOnly: Boolean) {
    viewModel.errorEvent.value = Pair(IllegalStateException("The order has no item"), dismissOnly)
}

/** The user's default delivery address for the item [itemId]. */
suspend fun PaymentRepository.getDeliveryInfo(itemId: String): Result<DeliveryInfoResponse> =
    apiService.getDeliveryInfo(DeliveryInfoRequest(itemId))
