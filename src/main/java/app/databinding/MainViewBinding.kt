/*
 * Builds the main screen's overlay into an existing CoordinatorLayout and groups the new views for
 * callers. inflate adds three children to the parent in order: the alert banner at the bottom
 * edge, the tooltip container and the favourite banner, all three starting hidden. The tooltip is
 * a nested tree held in TooltipBinding, and the favourite banner's frame is held in
 * BannerRootBinding. root is the parent passed in, not a new view.
 */
package app.databinding

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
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

    /**
     * Holds only the favourite banner's frame, which inflate leaves empty.
     */
    class BannerRootBinding(val root: View)

    companion object {
        /** Builds the overlay over [parent]: the alert banner above the bottom navigation, the tooltip and the favourite banner hidden. */
        @JvmStatic
        fun inflate(parent: CoordinatorLayout, bottomMargin: Int): MainViewBinding {
            val context = parent.context
            val alertBanner = AlertBanner(context).apply { visibility = View.GONE; isClickable = true }
            // bottomMargin lifts the bottom-aligned banner off the parent's bottom edge; with 150,
            // its lower edge sits 150 pixels up.
            parent.addView(alertBanner, CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.MATCH_PARENT, CoordinatorLayout.LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.BOTTOM
                this.bottomMargin = bottomMargin
            })
            val tooltipContainer = FrameLayout(context).apply { visibility = View.GONE }
            // Added without layout params, the container and the favourite banner get the
            // CoordinatorLayout's default params.
            parent.addView(tooltipContainer)
            val tooltipRoot = ConstraintLayout(context)
            val tooltip = ConstraintLayout(context).apply { visibility = View.GONE }
            val scroll = ScrollView(context)
            val texts = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
            val title = TextView(context)
            val label = TextView(context)
            val icon = ImageView(context)
            val divider = View(context).apply { visibility = View.GONE }
            val close = ImageView(context)
            val topText = TextView(context)
            val topIcon = ImageView(context)
            val parcelImage = ImageView(context).apply { visibility = View.GONE }
            // Children stack from top to bottom in this order: top icon, top text, title, label,
            // icon, divider and parcel image.
            listOf(topIcon, topText, title, label, icon, divider, parcelImage).forEach { texts.addView(it) }
            // A ScrollView takes one direct child, so the texts column is what scrolls.
            scroll.addView(texts)
            val arrow = ImageView(context)
            tooltip.addView(scroll)
            tooltip.addView(close)
            // The card holds the scroll and close icon, the tooltip root holds the card and arrow,
            // and the container holds the root.
            tooltipRoot.addView(tooltip)
            tooltipRoot.addView(arrow)
            tooltipContainer.addView(tooltipRoot)
            val favoriteBanner = FrameLayout(context).apply { visibility = View.GONE }
            parent.addView(favoriteBanner)
            return MainViewBinding(
                parent, alertBanner, tooltipContainer,
                TooltipBinding(tooltipRoot, tooltip, scroll, arrow, title, label, icon, divider, close, topText, topIcon, parcelImage),
                BannerRootBinding(favoriteBanner),
            )
        }
    }
}
