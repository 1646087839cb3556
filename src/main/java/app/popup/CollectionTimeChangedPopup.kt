/*
 * A non-dismissable popup entry for one brief order whose collection time changed. Dismissing only
 * closes the tracked PopupWindow, if one is set and showing.
 */
package app.popup

import android.widget.PopupWindow
import app.databinding.MainViewBinding
import com.app.tgtg.model.remote.brief.BriefOrder

class CollectionTimeChangedPopup(
    val briefOrder: BriefOrder
) : BannerPopup() {

    override val bannerType = BannerType.CollectionTimeChangedSingle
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
     * Only clears isVisible and leaves any open window as it is.
     */
    override fun markAsHidden() {
        isVisible = false
    }
}
