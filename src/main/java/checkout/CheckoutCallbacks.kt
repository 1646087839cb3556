package checkout

import com.app.tgtg.model.remote.item.response.BasicItem

/**
 * A screen that opens the checkout sheet again for [BasicItem]s: after a cancelled order (with or
 * without telling the shopper why), to pick another payment method, or after an unfinished redirect.
 * `orderId` carries where the purchase started.
 */
interface CheckoutCallbacks {
    fun showCheckout(item: BasicItem, orderId: String?, isDonation: Boolean)

    fun showCheckoutSheet(item: BasicItem, orderId: String?)

    fun showCheckoutWithReturnUrl(item: BasicItem, orderId: String?)
}
