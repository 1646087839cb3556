package checkoutlisteners

import com.app.tgtg.model.remote.item.response.BasicItem

/** A flash sale item screen that reopens the checkout sheet when a payment step needs the shopper again. */
interface CheckoutListener {
    /** After the order was cancelled; [showDialog] tells the shopper why. */
    fun showCheckoutPopup(item: BasicItem, action: String?, showDialog: Boolean)

    /** To pick another payment method. */
    fun showPaymentSheet(item: BasicItem, action: String?)

    /** After a redirect payment the shopper left unfinished. */
    fun showCheckoutSheet(item: BasicItem, action: String?)
}
