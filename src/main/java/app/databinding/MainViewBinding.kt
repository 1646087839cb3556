package app.databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.app.tgtg.customview.AlertBanner

/**
 * The main screen's overlay views: the order alert banner, the "ready to collect" tooltip in its
 * container, and the favourite-for-sale banner.
 */
class MainViewBinding(
    val root: CoordinatorLayout,
    val alertBanner: AlertBanner,
    val tooltipContainer: FrameLayout,
    val solbeNia: TooltipBinding,
    val favoriteForSaleBanner: BannerRootBinding,
) {
    /** The tooltip: a scrolling card with its arrow, title, texts and icons. */
    class TooltipBinding(
        val root: ConstraintLayout,
        val tooltip: ConstraintLayout,
        val tooltipScroll: ScrollView,
        val tooltipArrow: ImageView,
        val tooltipTitle: TextView,
        val tooltipLabel: TextView,
        val tooltipIcon: ImageView,
        val tooltipDivider: View,
        val tooltipCloseIcon: ImageView,
        val tvTopText: TextView,
        val ivTopIcon: ImageView,
        val parcelImage: ImageView,
    )

    class BannerRootBinding(val root: View)
}
