/*
 * Sends the checkout screen event once, half a second after start, and only if the view model's
 * watchedFlag is set. It then records whether the user lacks a default payment method. Item fields
 * fall back to 0 or empty strings when no item is loaded. The address-prefilled property is added
 * only for manufacturer items with a known value.
 */
package app.checkout

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProperty
import com.app.tgtg.model.remote.item.response.ItemType
import com.app.tgtg.model.remote.order.response.ProviderType
import kotlinx.coroutines.delay

internal class CheckoutAnalyticsTracker(private val fragment: PaymentOptionsFragment) {
    suspend fun track() {
        val f = fragment
        // The wait runs before the flag check, so the flag is read as it stands after the delay.
        delay(500)
        if (f.viewModel.watchedFlag != null) {
            f.viewModel.analytics.trackEvent(
                AnalyticsEvent.SCREEN_CHECKOUT,
                hashMapOf<AnalyticsProperty, Any?>(
                    AnalyticsProperty.AVAILABLE_STOCK to (f.viewModel.getItem()?.itemsAvailable
                        ?: 0),
                    AnalyticsProperty.HAS_PURCHASE_LIMIT to (f.viewModel.getItem()?.userPurchaseLimit != 0),
                    AnalyticsProperty.HAS_DEFAULT_PAYMENT_METHOD to f.viewModel.defaultPaymentMethod,
                    AnalyticsProperty.IS_SAVED_PAYMENT_METHOD to (if (f.viewModel.selectedPaymentMethod.value?.providerType == ProviderType.ADYEN_SAVED_PAYMENT) true else null),
                    AnalyticsProperty.PAYMENT_METHOD to f.viewModel.selectedPaymentMethod.value?.paymentType?.name,
                    AnalyticsProperty.PAYMENT_PROVIDER to f.viewModel.selectedPaymentMethod.value?.paymentProvider,
                    AnalyticsProperty.THREE_DS_ERROR_MESSAGE to f.viewModel.config.getConfig().showCardIssueWarning,
                    AnalyticsProperty.ITEM_ID to (f.viewModel.getItem()?.information?.itemId
                        ?: ""),
                    AnalyticsProperty.STORE_ID to (f.viewModel.getItem()?.store?.storeId
                        ?: ""),
                    AnalyticsProperty.ITEM_TYPE to f.viewModel.getItem()?.itemTypeForTrackingValue(),
                ).apply {
                    f.viewModel.getItem()?.itemType
                        ?.takeIf { it == ItemType.MANUFACTURER }
                        ?.let {
                            f.viewModel.addressPrefilled?.let { prefilled ->
                                put(AnalyticsProperty.ADDRESS_PREFILLED, prefilled)
                            }
                        }
                }
            )
            f.viewModel.analytics.setUserAttributes(
                mapOf(AnalyticsProperty.NO_DEFAULT_OR_SAVED_PAYMENT_METHOD to (f.viewModel.defaultPaymentMethod != true))
            )
        }
    }
}
