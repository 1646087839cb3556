/*
 * Thin extensions let checkout code read the view model's current item and maximum quantity as
 * properties, send tracking events, and ask for prices with the cart count's value at the moment
 * of the call.
 */
package app.checkout2

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProperty
import app.checkout.payment.PaymentRepository
import com.app.tgtg.model.remote.item.response.BasicItem
import kotlinx.coroutines.flow.StateFlow

/**
 * The getter calls through on every read and caches nothing, so two reads can return different
 * items.
 */
internal val CheckoutViewModel.currentItem: BasicItem? get() = currentItem()

internal val CheckoutViewModel.maxQuantity: Int get() = maxQuantity()

internal fun CheckoutViewModel.trackEvent(eventName: AnalyticsEvent, eventProperties: Map<AnalyticsProperty, Any?>) =
    trackEvent(name = eventName, params = eventProperties)

/** Asks for the prices of the quantity in the cart as it is now. */
internal suspend fun PaymentRepository.getPriceSpecification(item: String, quantityItemsInCart: StateFlow<Int>, maxQuantity: Int) =
    getPriceSpecification(item, quantityItemsInCart.value, maxQuantity)
