/*
 * Builds the parcel item screen's view tree in code: the constructor creates every view as a
 * property and the init block nests them, so no layout file is inflated. The root FrameLayout
 * stacks four children in order: the motion layout holding the scrolling content, the toolbar at
 * the top, a centred progress bar and the bottom bar, each later child drawn over the earlier
 * ones. The two nested classes build the title block and the details content, which are attached
 * as subtrees. Several properties are other names for the same view, so the reserve button can be
 * reached five ways.
 */
package app.databinding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding
import com.app.tgtg.R
import com.app.tgtg.customview.ExpandableTextView

/**
 * The parcel item screen built in code: a toolbar (back, title, share), the cover with the brand
 * card in a motion layout over the scrolling details, and the bottom bar with the reserve button.
 */
class ActivityManufacturerItemDetailsBinding private constructor(context: Context) : ViewBinding {

    /** The title block under the cover. */
    class TitleLayout(context: Context) {
        /**
         * Starts with no children; init places it in the brand card below the logo.
         */
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    }

    /** The details of the parcel: title, prices, tags, description, sustainability and FAQ. */
    class ManufacturerDetailsContent(context: Context) {
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        /**
         * Hidden from the start, so the whole details block takes no space until a caller makes it
         * visible.
         */
        val mainContentLayout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            visibility = View.GONE
        }
        val itemTitle = TextView(context)
        val tvBrandName = TextView(context)
        val numProductsTextView = TextView(context)
        val tvCardTotal = TextView(context)
        val tvDetailsTotalValue = TextView(context)
        val preDiscountLayout = LinearLayout(context)
        val tvPriceBeforeDiscount = TextView(context)
        val thirdLineLayout = LinearLayout(context)
        /**
         * Starts hidden, like the free-delivery text beside it; both sit in the third row ahead of
         * the free-delivery price.
         */
        val parcelIv = ImageView(context).apply { visibility = View.GONE }
        val freeDeliveryTv = TextView(context).apply { visibility = View.GONE }
        val priceTvFreeDelivery = TextView(context)
        val priceTvNormal = TextView(context)
        val tagLayout = LinearLayout(context)
        val dietContainerMnu = LinearLayout(context)
        /**
         * Hidden at first; it holds both leaf icons and the diet text, and its wrapper
         * dietContainerMnu stays in the tag row while it is gone.
         */
        val dietContainer = LinearLayout(context).apply { visibility = View.GONE }
        val tagLeaf1 = ImageView(context)
        val tagLeaf2 = ImageView(context).apply { visibility = View.GONE }
        val dietType = TextView(context)
        val itemAmount = LinearLayout(context)
        val tvItemDiscountPhrase = TextView(context)
        val tvRestaurantDescription = ExpandableTextView(context)
        val imageContainer = FrameLayout(context)
        val ivSustainabilityBadge = ImageView(context)
        val smileyIv = ImageView(context).apply { visibility = View.GONE }
        val faqTitle = TextView(context)
        val faqContainer = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

        /**
         * Leaf views go into their rows first. A view may have only one parent, so anything placed
         * in a row here must not also appear in the list below, or addView throws.
         */
        init {
            preDiscountLayout.addView(tvPriceBeforeDiscount)
            thirdLineLayout.addView(parcelIv)
            thirdLineLayout.addView(freeDeliveryTv)
            thirdLineLayout.addView(priceTvFreeDelivery)
            dietContainer.addView(tagLeaf1)
            dietContainer.addView(tagLeaf2)
            dietContainer.addView(dietType)
            dietContainerMnu.addView(dietContainer)
            itemAmount.addView(tvItemDiscountPhrase)
            tagLayout.addView(dietContainerMnu)
            tagLayout.addView(itemAmount)
            imageContainer.addView(ivSustainabilityBadge)
            // The list order is the top-to-bottom order on screen; each entry gets the full width
            // and its own wrapped height.
            listOf<View>(
                itemTitle, tvBrandName, numProductsTextView, tvCardTotal, tvDetailsTotalValue,
                preDiscountLayout, priceTvNormal, thirdLineLayout, tagLayout, tvRestaurantDescription,
                imageContainer, smileyIv, faqTitle, faqContainer,
            ).forEach { mainContentLayout.addView(it, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)) }
            root.addView(mainContentLayout, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    private val rootView = FrameLayout(context)
    val motionLayoutMnu = MotionLayout(context)
    /**
     * CENTER_CROP scales the cover to fill its bounds and crops the overflow instead of
     * letterboxing it.
     */
    val coverImageMnu = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    val itemCardLayout = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    val ivBrandLogo = ImageView(context).apply { visibility = View.GONE }
    val headerLayout = LinearLayout(context)
    val titleLayout = TitleLayout(context)
    val scrollContainer = NestedScrollView(context)
    /**
     * The same view as scrollContainer under another name; toolbarTitle and the button aliases
     * below work the same way.
     */
    val itemViewScrollViewMnu: NestedScrollView get() = scrollContainer
    val cmManufacturerDetailsContent = ManufacturerDetailsContent(context)
    val ibBackContainerMnu = FrameLayout(context)
    val ibShareContainerMnu = FrameLayout(context)
    val ibBackMnu = ImageButton(context).apply { setImageResource(android.R.drawable.ic_menu_revert) }
    val ibShareMnu = ImageButton(context).apply {
        setImageResource(android.R.drawable.ic_menu_share)
        // The share button has no text, only this description, which accessibility services read
        // out.
        contentDescription = context.getString(R.string.share)
    }
    val itemNameTopTvMnu = TextView(context)
    val toolbarTitle: TextView get() = itemNameTopTvMnu
    /**
     * Hidden at first; once shown it is centred over the content and the toolbar.
     */
    val itemDetailsProgressBar = ProgressBar(context).apply { visibility = View.GONE }
    val bottomBar = LinearLayout(context)
    val bottomNavMnu = LinearLayout(context)
    /**
     * The shadow lives inside bottomNavLayoutMnu, so it shows only when both are made visible.
     */
    val bottomNavShadowMnu = View(context).apply { visibility = View.GONE }
    val bottomNavLayoutMnu = LinearLayout(context).apply { visibility = View.GONE }
    /**
     * The reserve button's label is set here; reserveButton, primaryButton, btnPositiveMnu and
     * actionButton all return this same instance.
     */
    val btnReserve = Button(context).apply { setText(R.string.item_view_reserve) }
    val reserveButton: Button get() = btnReserve
    val primaryButton: Button get() = btnReserve
    val btnPositiveMnu: Button get() = btnReserve
    val actionButton: Button get() = btnReserve
    val actionRow: LinearLayout get() = bottomNavMnu

    init {
        val match = ViewGroup.LayoutParams.MATCH_PARENT
        val wrap = ViewGroup.LayoutParams.WRAP_CONTENT
        itemCardLayout.addView(ivBrandLogo, LinearLayout.LayoutParams(wrap, wrap))
        itemCardLayout.addView(titleLayout.root, LinearLayout.LayoutParams(match, wrap))
        // NestedScrollView accepts a single direct child, so the cover, brand card, header and
        // details are gathered in this column first.
        val details = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        details.addView(coverImageMnu, LinearLayout.LayoutParams(match, wrap))
        details.addView(itemCardLayout, LinearLayout.LayoutParams(match, wrap))
        details.addView(headerLayout, LinearLayout.LayoutParams(match, wrap))
        details.addView(cmManufacturerDetailsContent.root, LinearLayout.LayoutParams(match, wrap))
        scrollContainer.addView(details, FrameLayout.LayoutParams(match, wrap))
        // The scroll view fills the motion layout, which fills the root, so the content spans the
        // whole screen under the bars.
        motionLayoutMnu.addView(scrollContainer, ViewGroup.LayoutParams(match, match))
        rootView.addView(motionLayoutMnu, FrameLayout.LayoutParams(match, match))

        ibBackContainerMnu.addView(ibBackMnu)
        ibShareContainerMnu.addView(ibShareMnu)
        val toolbar = LinearLayout(context)
        toolbar.addView(ibBackContainerMnu, LinearLayout.LayoutParams(wrap, wrap))
        // Zero width with weight 1 gives the title whatever the two buttons leave: on a 1080 px
        // bar with two 144 px buttons it gets 792 px.
        toolbar.addView(itemNameTopTvMnu, LinearLayout.LayoutParams(0, wrap, 1f))
        toolbar.addView(ibShareContainerMnu, LinearLayout.LayoutParams(wrap, wrap))
        // Added after the motion layout, so the toolbar is drawn over the scrolling content.
        rootView.addView(toolbar, FrameLayout.LayoutParams(match, wrap, android.view.Gravity.TOP))
        // The page scrolls under the top bar, so it starts below it (the parcel's name lay under the bar's title).
        toolbar.addOnLayoutChangeListener { bar, _, _, _, _, _, _, _, _ -> scrollContainer.post { scrollContainer.setPadding(0, bar.height, 0, scrollContainer.paddingBottom) } }
        rootView.addView(itemDetailsProgressBar, FrameLayout.LayoutParams(wrap, wrap, android.view.Gravity.CENTER))

        // Weight 1 at zero width stretches the button across the whole row.
        bottomNavMnu.addView(btnReserve, LinearLayout.LayoutParams(0, wrap, 1f))
        bottomNavLayoutMnu.addView(bottomNavShadowMnu, LinearLayout.LayoutParams(match, wrap))
        // Vertical, so the shadow strip sits above the button row.
        bottomBar.orientation = LinearLayout.VERTICAL
        bottomBar.addView(bottomNavLayoutMnu, LinearLayout.LayoutParams(match, wrap))
        bottomBar.addView(bottomNavMnu, LinearLayout.LayoutParams(match, wrap))
        // Added last, so the bottom bar is drawn above every other child where they overlap.
        rootView.addView(bottomBar, FrameLayout.LayoutParams(match, wrap, android.view.Gravity.BOTTOM))
    }

    /**
     * Declares the concrete FrameLayout type, so callers get it without a cast.
     */
    override fun getRoot(): FrameLayout = rootView

    /** Views are set directly, so there is nothing bound to refresh beyond a new layout pass. */
    fun invalidateAll() {
        rootView.requestLayout()
    }

    companion object {
        /**
         * Only the inflater's context is read: nothing is inflated or attached to a parent, so the
         * caller must place getRoot() itself, for example with setContentView.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityManufacturerItemDetailsBinding =
            ActivityManufacturerItemDetailsBinding(inflater.context)
    }
}
