package app.popup

import android.widget.PopupWindow
import app.databinding.MainViewBinding

/** Popup for several orders that changed at once; it leads to the order list. */
class MultipleOrdersPopup : BannerPopup() {

    override val bannerType = BannerType.MultipleOrders
    override var isVisible = true
    override val isDismissable = true
    var popupWindow: PopupWindow? = null

    override fun hideAlert(mainViewBinding: MainViewBinding) {
        // No alert banner to hide.
    }

    override fun dismissPopup(mainViewBinding: MainViewBinding) {
        if (popupWindow?.isShowing == true) {
            popupWindow?.dismiss()
        }
    }

    override fun markAsHidden() {
        isVisible = false
    }
}
