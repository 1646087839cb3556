/*
 * Fetches the price specification for the current item and cart quantity, then branches on the
 * type of result. An error or sold-out result ends loading and emits the matching create-order
 * state. A holder result stores the specification, publishes its voucher amount and item limit,
 * and recalculates.
 */
package app.checkout2

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProperty
import app.checkout.payment.ExtendedPriceSpecificationHolder
import app.checkout.payment.PriceSpecificationError
import app.checkout.payment.PriceSpecificationSoldOut
import com.app.tgtg.model.remote.order.response.CreateOrderResponse

private suspend fun CheckoutViewModel.checkoutStatusAction() {
    loading.emit(true)

    // currentItem must be set before this runs, because the !! throws when it is null.
    when (val status = paymentRepository.getPriceSpecification(
        item = currentItem!!.information.itemId,
        quantityItemsInCart = quantity,
        maxQuantity = maxQuantity
    )) {
        is PriceSpecificationError -> {
            loading.emit(false)
            createOrderState.emit(CreateOrderResponse.CreateOrderState.API_ERROR)
        }

        is PriceSpecificationSoldOut -> {
            loading.emit(false)
            trackEvent(
                eventName = AnalyticsEvent.DEBUG_CHECKOUT_FAILED,
                eventProperties = mapOf(
                    AnalyticsProperty.CHECKOUT_ERROR_CAUSE to PaymentOptionEvent.SOLD_OUT
                )
            )
            createOrderState.emit(CreateOrderResponse.CreateOrderState.SOLD_OUT)
        }

        is ExtendedPriceSpecificationHolder -> {
            val specification = status.specification
            extendedPriceSpecification = specification

            // This emits null when the holder has no specification, so the voucher amount is
            // cleared rather than left stale.
            voucherAmount.emit(specification?.totalVoucherAmountAvailable)
            specification?.let {
                maxItemQuantity = it.maxItemQuantityCount
            }

            recalculate()

            // Loading stays on here until the payment-method list is non-empty.
            if (paymentMethods.value.isNotEmpty()) {
                loading.emit(false)
            }
        }
    }
}
