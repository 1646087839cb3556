/*
 * Builds the whole item screen in code under a MotionLayout root. One FrameLayout page stacks a
 * scroll view of the bag's content, the status-bar strip, the top bar, the bottom sheet, a loading
 * overlay and the bag summary. The properties create every view first, and the init block then
 * nests them. Several getters are aliases that return the same view under another name, so code
 * using either name acts on one object. The constructor is private, so only inflate creates the
 * binding.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.app.tgtg.activities.itemview.BagSummaryView
import com.app.tgtg.activities.itemview.modules.DescriptionModuleView
import com.app.tgtg.activities.itemview.modules.ItemAddressModuleView
import com.app.tgtg.activities.itemview.modules.ItemInfoModuleView
import com.app.tgtg.activities.itemview.modules.ItemRatingModuleView
import com.app.tgtg.activities.itemview.modules.NearByStoresModuleViewExp
import com.app.tgtg.activities.itemview.modules.PackagingInfoModuleView
import com.app.tgtg.activities.itemview.modules.SoldOutStateModuleView
import com.app.tgtg.customview.FavoriteIconView
import com.app.tgtg.customview.TagContainerView
import com.app.tgtg.R

/**
 * ItemViewActivity's views, made in code: the scrolling bag page (cover, store, modules), the top
 * bar over it, the bottom bar with the reserve button, and the loading, sold-out and summary
 * overlays.
 */
class ItemViewBinding private constructor(private val rootView: MotionLayout) : androidx.viewbinding.ViewBinding {
    private val context = rootView.context
    private val page = FrameLayout(context)

    val root: MotionLayout get() = rootView
    val motionLayout: MotionLayout get() = rootView

    val itemViewScrollView = ScrollView(context)
    /**
     * This is the column the scroll view wraps; it holds the header and every module in page
     * order.
     */
    private val content = ItemViewViews.column(context)

    val headerLayout = FrameLayout(context)
    val coverImage = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    val tvTagBanner = TextView(context)
    val ivStoreLogo = ImageView(context)
    val tvStoreName = TextView(context)
    val cvTags = TagContainerView(context)
    val itemInfoView = ItemInfoModuleView(context)
    val itemInfo: ItemInfoModuleView get() = itemInfoView
    /**
     * This and priceInfo both return the info module's own binding, so the dynamic-pricing
     * animation and the price texts are reached through one object.
     */
    val dynamicPricingView: ItemInfoModuleBinding get() = itemInfoView.binding
    val priceInfo: ItemInfoModuleBinding get() = itemInfoView.binding
    val soldOutView = SoldOutStateModuleView(context).apply { visibility = View.GONE }
    val addressView = ItemAddressModuleView(context)
    val descriptionView = DescriptionModuleView(context)
    val ratingView = ItemRatingModuleView(context)
    val packagingView = PackagingInfoModuleView(context)
    val nearByStoresView = NearByStoresModuleViewExp(context)
    /** Holds the nearby bags, hidden until a sold-out bag's recommendations are laid out (invisible, not gone, so their layout requests reach the window). */
    val nearByStoresBottomView = FrameLayout(context).apply { visibility = View.INVISIBLE; addView(nearByStoresView) }

    /**
     * statusBar and toolbarBackground start fully transparent, so the content shows through until
     * their alpha is raised.
     */
    val statusBar = View(context).apply { alpha = 0f }
    val toolbarContainer = FrameLayout(context)
    val toolbarBackground = View(context).apply { alpha = 0f }
    val tvToolbarTitle = TextView(context)
    val tvStoreNameTop: TextView get() = tvToolbarTitle
    val ibBackContainer = FrameLayout(context)
    val backArrowImageView = ImageView(context).apply {
        setImageResource(android.R.drawable.ic_menu_revert)
        contentDescription = context.getString(android.R.string.cancel)
    }
    val ibFavoriteContainer = FrameLayout(context)
    val itemViewFavIcon = FavoriteIconView(context)
    val favouriteIcon: FavoriteIconView get() = itemViewFavIcon
    val favoriteIcon: FavoriteIconView get() = itemViewFavIcon
    val favoriteTooltipContainer = FrameLayout(context)
    /** The add-to-favourites hint under the heart; hidden until the item screen shows it. */
    val favoriteTooltip = FavoriteTooltip(ConstraintLayout(context).apply { visibility = View.GONE })
    val ibShareContainer = FrameLayout(context)
    val ibShare = ImageView(context).apply {
        setImageResource(android.R.drawable.ic_menu_share)
        contentDescription = context.getString(R.string.share)
    }

    val bottomSheet = FrameLayout(context)
    /**
     * The bottom bar and its shadow start GONE, so a newly built screen shows no reserve bar.
     */
    val bottomNavLayout = FrameLayout(context).apply { visibility = View.GONE }
    val bottomNavShadow = View(context).apply { visibility = View.GONE }
    val bottomNav = ItemViewViews.column(context)
    val bottomBar: FrameLayout get() = bottomNavLayout
    /** The bottom bar's content, which slides out and back in when the countdown ends. */
    val cljItemDetails get() = bottomNav
    /** The FOMO banner above the bottom bar, which slides in when the countdown starts. */
    val navContainer: FrameLayout get() = fomoLayout
    /**
     * navContainer above is a getter, so it reads this field when called rather than during
     * construction, when the field would still be unset.
     */
    val fomoLayout = FrameLayout(context).apply { visibility = View.GONE }
    val fomoText = TextView(context)
    val btnPositive = Button(context).apply { setText(R.string.item_view_reserve) }
    val btnReserve: Button get() = btnPositive
    val actionButton: Button get() = btnPositive

    /**
     * This hidden overlay holds a centred progress bar. When it is visible, it covers everything
     * added to page before it.
     */
    val loadingView = FrameLayout(context).apply { visibility = View.GONE }
    /** The share control in the top bar (the activity's share listener is set on this name). */
    val itemReload: ImageView get() = ibShare
    val bagSummaryView = BagSummaryView(context)

    override fun getRoot(): View = rootView

    /**
     * This block sits after every property, so Kotlin has already created all the views it nests.
     * Moving it above a declaration would leave that view null here.
     */
    init {
        headerLayout.addView(coverImage)
        // The tag banner is pinned to the header's bottom edge. It draws over the cover because it
        // is added second.
        headerLayout.addView(tvTagBanner, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.BOTTOM))
        // The list order is the page's top-to-bottom order, from the header down to the nearby
        // stores.
        listOf<View>(headerLayout, ivStoreLogo, tvStoreName, cvTags, itemInfoView, soldOutView, addressView,
            descriptionView, ratingView, packagingView, nearByStoresBottomView).forEach { ItemViewViews.add(content, it) }
        itemViewScrollView.addView(content, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        page.addView(itemViewScrollView, frame(ViewGroup.LayoutParams.MATCH_PARENT))

        // The background goes in first, so the top bar added later draws over it.
        toolbarContainer.addView(toolbarBackground, frame(ViewGroup.LayoutParams.MATCH_PARENT))
        val topBar = ItemViewViews.row(context)
        ibBackContainer.addView(backArrowImageView)
        ibFavoriteContainer.addView(itemViewFavIcon)
        ibShareContainer.addView(ibShare)
        topBar.addView(ibBackContainer)
        // Zero width with weight 1 makes the title take whatever width is left after the back,
        // favourite and share controls.
        topBar.addView(tvToolbarTitle, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        topBar.addView(ibFavoriteContainer)
        topBar.addView(ibShareContainer)
        toolbarContainer.addView(topBar)
        favoriteTooltipContainer.addView(favoriteTooltip.toolTip)
        toolbarContainer.addView(favoriteTooltipContainer)
        // page is a FrameLayout, so later children draw over earlier ones. Here the status bar and
        // toolbar sit over the scrolling content at the top.
        page.addView(statusBar, frame(ViewGroup.LayoutParams.WRAP_CONTENT))
        page.addView(toolbarContainer, frame(ViewGroup.LayoutParams.WRAP_CONTENT))

        fomoLayout.addView(fomoText)
        // The bottom column holds, in this order, the FOMO banner, the shadow strip and the
        // reserve button.
        ItemViewViews.add(bottomNav, fomoLayout)
        // A plain View given wrap_content takes all the height it is offered, which pushed the reserve button out of the sheet.
        bottomNav.addView(bottomNavShadow, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (4 * context.resources.displayMetrics.density).toInt()))
        ItemViewViews.add(bottomNav, btnPositive)
        bottomNavLayout.addView(bottomNav)
        bottomSheet.addView(bottomNavLayout)
        // The sheet is pinned to the page's bottom edge at full width.
        page.addView(bottomSheet, frame(ViewGroup.LayoutParams.WRAP_CONTENT, bottom = true))

        loadingView.addView(ProgressBar(context), FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER))
        // It is added after the toolbar and the bottom sheet, so when visible it covers them as
        // well as the content.
        page.addView(loadingView, frame(ViewGroup.LayoutParams.MATCH_PARENT))
        // This is the last child, so the bag summary draws above every other layer, including the
        // loading overlay.
        page.addView(bagSummaryView, frame(ViewGroup.LayoutParams.WRAP_CONTENT, bottom = true))

        rootView.addView(page, ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /**
     * Returns full-width params with the given height, using gravity TOP by default or BOTTOM when
     * asked. For example, frame(WRAP_CONTENT, bottom = true) hugs the bottom edge.
     */
    private fun frame(height: Int, bottom: Boolean = false) = FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        height,
        if (bottom) android.view.Gravity.BOTTOM else android.view.Gravity.TOP,
    )

    /**
     * This only holds the tooltip's ConstraintLayout, which the init block places in
     * favoriteTooltipContainer.
     */
    class FavoriteTooltip(val toolTip: ConstraintLayout)

    companion object {
        // Each call builds a fresh MotionLayout from the inflater's context and attaches it to no
        // parent.
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ItemViewBinding = ItemViewBinding(MotionLayout(inflater.context))
    }
}
