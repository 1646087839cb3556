package transitions

import com.app.tgtg.model.remote.item.response.BasicItem

/**
 * A screen that opens the checkout sheet again for [BasicItem]s: after a cancelled order (the flag
 * tells whether to show why), to pick another payment method, or after an unfinished redirect.
 * `orderId` carries where the purchase started.
 */
interface ActivityTransitions {
    fun showCheckoutDialog(item: BasicItem, orderId: String?, adyenItem: Boolean)

    fun showCheckoutSheet(item: BasicItem, orderId: String?)

    fun showCheckoutDialogWithReturn(item: BasicItem, orderId: String?)
}
