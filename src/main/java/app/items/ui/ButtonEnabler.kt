package app.items.ui

import app.checkout.DismissCallback
import com.app.tgtg.activities.main.fragments.manufacturers.ManufacturerItemDetailsActivity

/**
 * Small callback that re-enables the action button when a dismiss event occurs.
 */
class ButtonEnabler(
    private val activity: ManufacturerItemDetailsActivity,
    private val type: Int,
) : DismissCallback {

    /**
     * Every dismiss turns the action button back on; repeated dismisses change nothing further.
     */
    override fun onDismiss() {
        val btn = activity.binding.actionButton
        btn.isEnabled = true
    }
}
