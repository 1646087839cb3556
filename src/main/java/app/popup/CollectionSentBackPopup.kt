/*
 * A non-dismissable popup entry for a collection that was sent back. It holds the brief order and
 * the event handler, has no alert banner, and on dismiss only closes its PopupWindow.
 */
package app.popup

import android.widget.PopupWindow
import app.databinding.MainViewBinding
import app.home.MainEventHandler
import com.app.tgtg.model.remote.brief.BriefOrder

class CollectionSentBackPopup(
    val briefOrder: BriefOrder,
    val trackEvent: MainEventHandler
) : BannerPopup() {

    override val bannerType = BannerType.CollectionSentBack
    override var isVisible = true
    override val isDismissable = false
    var popupWindow: PopupWindow? = null

    override fun hideAlert(mainViewBinding: MainViewBinding) {
        // No alert banner to hide.
    }

    /**
     * Does nothing while popupWindow is null or not showing, and nothing in this class assigns it.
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
