package app.checkout

import android.os.Bundle
import com.app.tgtg.model.remote.item.response.BasicItem

/**
 * Builds the checkout sheet ([PaymentOptionsFragment]) for an item, with the arguments it reads:
 * the item, where the purchase started, the payment return URL and how to reopen after a payment
 * that did not go through. The caller shows it with the tag "CHECKOUT".
 */
object CheckoutDialogFragment {

    @JvmStatic
    fun newInstance(
        item: BasicItem,
        enterFrom: String?,
        returnUrl: String,
        fillerType: String? = null,
        isCharity: Boolean = false,
        callback: Any? = null,
        listener: Any? = null,
        onDismiss: CheckoutListener? = null,
    ): PaymentOptionsFragment = create(item, enterFrom, returnUrl, callback ?: listener ?: onDismiss) {
        putString("fillerType", fillerType)
        putBoolean("isCharity", isCharity)
    }

    /** Reopens the sheet after the shopper left a redirect payment unfinished. */
    @JvmStatic
    fun newInstanceAdyenMethod(item: BasicItem, enterFrom: String?, returnUrl: String, callback: Any? = null): PaymentOptionsFragment =
        create(item, enterFrom, returnUrl, callback) { putBoolean("user_aborted", true) }

    /** Reopens the sheet after the order was cancelled; [showDialog] tells the shopper why. */
    @JvmStatic
    fun newCheckoutInstance(item: BasicItem, enterFrom: String?, returnUrl: String, showDialog: Boolean, callback: Any? = null): PaymentOptionsFragment =
        create(item, enterFrom, returnUrl, callback) {
            putBoolean("should_cancel", true)
            putBoolean("show_dialog", showDialog)
        }

    /** Reopens the sheet when the chosen payment app is not installed, to pick another method. */
    @JvmStatic
    fun newInstancePaymentMethod(item: BasicItem, enterFrom: String?, callback: Any? = null): PaymentOptionsFragment =
        create(item, enterFrom, DEFAULT_RETURN_URL, callback) { putBoolean("no_provider_installed", true) }

    /** [newCheckoutInstance] under the name the donation screen uses. */
    @JvmStatic
    fun createCheckoutDialog(item: BasicItem, enterFrom: String?, returnUrl: String, showDialog: Boolean, listener: Any? = null): PaymentOptionsFragment =
        newCheckoutInstance(item, enterFrom, returnUrl, showDialog, listener)

    /** [newInstancePaymentMethod] under the name the donation screen uses. */
    @JvmStatic
    fun createCheckoutSheet(item: BasicItem, enterFrom: String?, listener: Any? = null): PaymentOptionsFragment =
        newInstancePaymentMethod(item, enterFrom, listener)

    /** [newInstanceAdyenMethod] under the name the donation screen uses. */
    @JvmStatic
    fun createCheckoutDialogWithReturn(item: BasicItem, enterFrom: String?, returnUrl: String, listener: Any? = null): PaymentOptionsFragment =
        newInstanceAdyenMethod(item, enterFrom, returnUrl, listener)

    private fun create(item: BasicItem, enterFrom: String?, returnUrl: String, listener: Any?, extras: Bundle.() -> Unit) =
        PaymentOptionsFragment().apply {
            arguments = Bundle().apply {
                putParcelable("item", item)
                putString("enter_from", enterFrom)
                putString("return_url", returnUrl)
                extras()
            }
            this.listener = listener as? CheckoutListener
        }

    const val DEFAULT_RETURN_URL = "adyencheckout://com.app.tgtg.itemview"
}
