/*
 * A non-dismissable popup entry with no data of its own. Its only view is an optional PopupWindow,
 * which is closed on dismiss when showing.
 */
package app.popup

import android.widget.PopupWindow
import app.databinding.MainViewBinding

class CollectionTimesChangedPopup : BannerPopup() {

    override val bannerType = BannerType.CollectionTimesChanged
    override var isVisible = true
    override val isDismissable = false
    var popupWindow: PopupWindow? = null

    override fun hideAlert(mainViewBinding: MainViewBinding) {
        // No alert banner to hide.
    }

    /**
     * Has no effect while popupWindow is null or already closed.
     */
    override fun dismissPopup(mainViewBinding: MainViewBinding) {
        if (popupWindow?.isShowing == true) {
            popupWindow?.dismiss()
        }
    }

    override fun markAsHidden() {
        isVisible = false
    }
}
