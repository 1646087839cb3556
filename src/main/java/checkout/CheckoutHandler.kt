package checkout

import com.app.tgtg.model.remote.item.response.BasicItem

/** A screen that reopens the checkout sheet for an item after a payment step needs the shopper again. */
interface CheckoutHandler {
    /** After a redirect payment the shopper left unfinished. */
    fun showRedirectCheckout(item: BasicItem, enterFrom: String?)

    /** After the order was cancelled; [flag] shows the shopper why. */
    fun showAdyenCheckout(item: BasicItem, enterFrom: String?, flag: Boolean)

    /** When the chosen payment app is missing, to pick another method. */
    fun showPaymentOptions(item: BasicItem, enterFrom: String?)
}
