package app.payment.dialog

import app.checkout.CheckoutListener
import app.databinding.ActivityManufacturerItemDetailsBinding

/** Told when a checkout sheet closes without an order; [kind] 2 enables the parcel screen's reserve button again. */
class CheckoutDismissListener(val target: Any, val kind: Int) : CheckoutListener {
    override fun onCheckoutClosed() {
        when (kind) {
            2 -> (target as ActivityManufacturerItemDetailsBinding).reserveButton.isEnabled = true
        }
    }
}
