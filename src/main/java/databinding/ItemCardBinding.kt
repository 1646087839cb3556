/*
 * Builds a flash-sale card's view tree in code rather than from a layout, and exposes each view as
 * a field for the list to fill in. The private constructor creates every view, then init nests
 * them. A cover frame holds the image, the logo block and the heart, and sits above a vertical
 * column of text lines and a timer row. That column lies in a frame that lets inactiveOverlay
 * cover it, inside the CardView returned by getRoot. Several views start GONE, so no disabled or
 * out-of-time state shows until the caller changes their visibility.
 */
package databinding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBinding
import com.app.tgtg.R
import com.app.tgtg.customview.FavoriteIconView

/**
 * A flash-sale card built in code: the cover with the store logo and the heart, the store, item,
 * distance and price lines, and the "collect within" timer bar with its out-of-time state.
 */
class ItemCardBinding private constructor(context: Context) : ViewBinding {
    /** The store logo over the cover, with the greyed flash marks shown once the sale is over. */
    class LogoLayout(context: Context) {
        /**
         * The frame stacks the logo and the two disabled marks in one spot.
         */
        val root = FrameLayout(context)
        val ivStoreLogo = ImageView(context)
        val ivFlashDisabled = ImageView(context).apply { visibility = View.GONE; setImageResource(R.drawable.ic_flash_disabled) }
        val ivSeltaRiaRimDisabled = ImageView(context).apply { visibility = View.GONE; setImageResource(R.drawable.ic_rim_disabled) }

        /**
         * The disabled marks are added after the logo, so they draw over it inside the frame.
         */
        init {
            // size is only a template; each child receives its own copy of it.
            val size = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            root.addView(ivStoreLogo, FrameLayout.LayoutParams(size))
            root.addView(ivSeltaRiaRimDisabled, FrameLayout.LayoutParams(size))
            root.addView(ivFlashDisabled, FrameLayout.LayoutParams(size))
        }
    }

    val card = CardView(context)
    /**
     * CENTER_CROP fills the cover and cuts off the overflow instead of leaving empty bands.
     */
    val storeCoverImage = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    val logoLayout = LogoLayout(context)
    val favIcon = FavoriteIconView(context)
    /**
     * A half-transparent white sheet over the whole card that washes it out once made visible.
     */
    val inactiveOverlay = View(context).apply {
        setBackgroundColor(context.getColor(R.color.white))
        alpha = 0.5f
        visibility = View.GONE
    }
    val storeName = TextView(context)
    val itemName = TextView(context)
    val distance = TextView(context)
    val price = TextView(context)
    val space = Space(context)
    val timerContainer = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
    val collectWithinTitle = TextView(context)
    val collectTimer = TextView(context)
    /**
     * Hidden at first; it shares the timer row with the title and the timer.
     */
    val outOfTime = TextView(context).apply { visibility = View.GONE }

    init {
        val wrap = ViewGroup.LayoutParams.WRAP_CONTENT
        val match = ViewGroup.LayoutParams.MATCH_PARENT
        // content stacks the cover, the four text lines, the spacer and the timer row from top to
        // bottom, in the order they are added.
        val content = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val cover = FrameLayout(context)
        cover.addView(storeCoverImage, FrameLayout.LayoutParams(match, wrap))
        // The logo is pinned to the cover's bottom-start corner and the heart to its top-end
        // corner.
        cover.addView(logoLayout.root, FrameLayout.LayoutParams(wrap, wrap, android.view.Gravity.START or android.view.Gravity.BOTTOM))
        cover.addView(favIcon, FrameLayout.LayoutParams(wrap, wrap, android.view.Gravity.END or android.view.Gravity.TOP))
        content.addView(cover, LinearLayout.LayoutParams(match, wrap))
        listOf(storeName, itemName, distance, price).forEach { content.addView(it, LinearLayout.LayoutParams(match, wrap)) }
        content.addView(space, LinearLayout.LayoutParams(match, wrap))
        // Zero width with weight 1 on both the title and outOfTime splits the row's spare width
        // equally between them, while the timer keeps its natural width; while outOfTime is GONE,
        // the title takes all the spare width.
        timerContainer.addView(collectWithinTitle, LinearLayout.LayoutParams(0, wrap, 1f))
        timerContainer.addView(collectTimer, LinearLayout.LayoutParams(wrap, wrap))
        timerContainer.addView(outOfTime, LinearLayout.LayoutParams(0, wrap, 1f))
        content.addView(timerContainer, LinearLayout.LayoutParams(match, wrap))
        // stack lets inactiveOverlay, added second and sized match by match, lie over the whole
        // content column.
        val stack = FrameLayout(context)
        stack.addView(content, FrameLayout.LayoutParams(match, wrap))
        stack.addView(inactiveOverlay, FrameLayout.LayoutParams(match, match))
        card.addView(stack, FrameLayout.LayoutParams(match, wrap))
        // MarginLayoutParams lets the list set margins before it adds the card; nothing is
        // attached here.
        card.layoutParams = ViewGroup.MarginLayoutParams(wrap, wrap)
    }

    /**
     * Returns the outer CardView, which holds everything built above.
     */
    override fun getRoot(): CardView = card

    /**
     * inflate prefers the parent's context, so the views take the parent's theme; the inflater's
     * context is used only when the parent is null.
     */
    companion object {
        /** The card is not attached to [parent]; the list adds it. */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): ItemCardBinding = ItemCardBinding(parent?.context ?: inflater.context)
    }
}
