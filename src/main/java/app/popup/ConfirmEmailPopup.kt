/*
 * A non-dismissable popup entry carrying a verified flag that this class never reads. Dismissing
 * closes its PopupWindow when one is showing.
 */
package app.popup

import android.widget.PopupWindow
import app.databinding.MainViewBinding

class ConfirmEmailPopup(
    val verified: Boolean,
) : BannerPopup() {

    override val bannerType = BannerType.ConfirmEmail
    override var isVisible = true
    override val isDismissable = false
    var popupWindow: PopupWindow? = null

    override fun hideAlert(mainViewBinding: MainViewBinding) {
        // No alert banner to hide.
    }

    override fun dismissPopup(mainViewBinding: MainViewBinding) {
        if (popupWindow?.isShowing == true) {
            popupWindow?.dismiss()
        }
    }

    /**
     * Only flips isVisible and leaves the window as it is.
     */
    override fun markAsHidden() {
        isVisible = false
    }
}
