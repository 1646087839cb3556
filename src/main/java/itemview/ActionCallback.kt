package itemview

import app.checkout.CheckoutListener
import com.app.tgtg.activities.itemview.ItemViewActivity

/**
 * Told when a checkout or payment sheet opened from [activity] closes. [kind] 1 is the resumed
 * payment sheet, which is dismissed through the activity; every kind gives the shopper the
 * reserve button back and lets the item reload on the next resume, so its stock is fresh.
 */
class ActionCallback(private val activity: ItemViewActivity, private val kind: Int) : CheckoutListener {

    fun invoke() {
        if (kind == 1) activity.onAction()
        if (activity.isFinishing || activity.isDestroyed) return
        activity.binding.btnPositive.isEnabled = true
        activity.viewModel.shouldReloadOnResume = true
    }

    override fun onCheckoutClosed() = invoke()
}
