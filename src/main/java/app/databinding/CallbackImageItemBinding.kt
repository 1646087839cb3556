/*
 * Builds a parcel card in code rather than from XML: the card holds a vertical column of a cover
 * frame, the item name and a price row, and callers fill the exposed views after creation. The
 * views are created as property initializers, so they exist before init arranges them into the
 * tree.
 */
package app.databinding

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBinding

/** A highlighted parcel card: cover with the brand logo, the item name and the prices. */
class CallbackImageItemBinding(context: Context) : ViewBinding {
    val cardContainer: CardView = CardView(context)
    /**
     * CENTER_CROP fills the full-width cover without distortion and cuts off whatever overflows.
     */
    val ivStoreCoverImage: ImageView = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    val ivBrandLogo: ImageView = ImageView(context)
    val tvItemName: TextView = TextView(context)
    val tvPrice: TextView = TextView(context)
    val tvOriginalPrice: TextView = TextView(context)

    init {
        val wrap = ViewGroup.LayoutParams.WRAP_CONTENT
        val match = ViewGroup.LayoutParams.MATCH_PARENT
        val cover = FrameLayout(context)
        cover.addView(ivStoreCoverImage, FrameLayout.LayoutParams(match, wrap))
        // The logo is added after the cover image, so FrameLayout draws it on top, pinned to the
        // bottom start corner.
        cover.addView(ivBrandLogo, FrameLayout.LayoutParams(wrap, wrap, android.view.Gravity.START or android.view.Gravity.BOTTOM))
        val prices = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        // The original price is added first, so it sits before the current price in the row.
        prices.addView(tvOriginalPrice, LinearLayout.LayoutParams(wrap, wrap))
        prices.addView(tvPrice, LinearLayout.LayoutParams(wrap, wrap))
        val content = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        content.addView(cover, LinearLayout.LayoutParams(match, wrap))
        content.addView(tvItemName, LinearLayout.LayoutParams(match, wrap))
        content.addView(prices, LinearLayout.LayoutParams(match, wrap))
        cardContainer.addView(content, FrameLayout.LayoutParams(match, wrap))
    }

    override fun getRoot(): CardView = cardContainer

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): CallbackImageItemBinding = CallbackImageItemBinding(inflater.context)
    }
}
