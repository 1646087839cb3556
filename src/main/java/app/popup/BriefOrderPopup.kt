package app.popup

import android.widget.PopupWindow
import app.databinding.MainViewBinding
import com.app.tgtg.model.remote.brief.BriefOrder
import com.app.tgtg.model.remote.item.response.BasicItem

/**
 * Popup for one changed order ([briefOrder]); [isTestPopup] marks the preview the item screen opens
 * for [item]. [trackEvent] tracks what the user does with it, [onAction] is its button and
 * [onItemClick] a tap on the item. popupWindow stays null until the popup is shown.
 */
class BriefOrderPopup(
    val briefOrder: BriefOrder,
    val trackEvent: (Any?, Any?) -> Unit,
    val onAction: Function<*>,
    val isTestPopup: Boolean = false,
    val item: BasicItem? = null,
    val onItemClick: Function<*>? = null,
) : BannerPopup() {

    override val bannerType = BannerType.BriefOrderChange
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
