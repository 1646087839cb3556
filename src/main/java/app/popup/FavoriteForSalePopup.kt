/*
 * A non-dismissable popup entry that uses the favoriteForSaleBanner view in the main binding
 * instead of a PopupWindow.
 */
package app.popup

import android.view.View
import app.databinding.MainViewBinding

class FavoriteForSalePopup : BannerPopup() {

    override val bannerType = BannerType.FavoriteForSale
    override var isVisible = true
    override val isDismissable = false

    override fun hideAlert(mainViewBinding: MainViewBinding) {
        // No alert banner to hide.
    }

    /**
     * Hides that banner's root view at once, with no animation.
     */
    override fun dismissPopup(mainViewBinding: MainViewBinding) {
        mainViewBinding.favoriteForSaleBanner.root.visibility = View.GONE
    }

    override fun markAsHidden() {
        isVisible = false
    }
}
