/*
 * Builds the item screen's info module in code through the ItemViewViews helpers. The root column
 * gets the name, a rating row, a hidden no-rating text, a time row, a price row and the help text,
 * in that order. inflate then wraps them in the binding, and because the constructor is private,
 * inflate is the only way to make one.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView
import com.app.tgtg.R

/**
 * The item screen's main info module: bag name, rating, pickup day and time, price (with the old
 * price and the dynamic-pricing icon) and the help link.
 */
class ItemInfoModuleBinding private constructor(
    private val rootView: LinearLayout,
    val nameView: TextView,
    val llRating: LinearLayout,
    val ratingView: TextView,
    val ratingCountView: TextView,
    val tvNoRating: TextView,
    val timeInfoLayout: LinearLayout,
    val collectText: TextView,
    val pickupDay: TextView,
    val pickupTime: TextView,
    val priceLayout: LinearLayout,
    val tvOldPrice: TextView,
    val priceView: TextView,
    val ivDynamicPricingAnimated: LottieAnimationView,
    val helpUs: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): ItemInfoModuleBinding {
            val context = inflater.context
            val root = ItemViewViews.add(parent, ItemViewViews.column(context))
            val name = ItemViewViews.text(root, 20f)
            val rating = ItemViewViews.add(root, ItemViewViews.row(context))
            val ratingValue = ItemViewViews.text(rating)
            val ratingCount = ItemViewViews.text(rating)
            // Starts GONE, so a newly built module shows the rating row and not this text.
            val noRating = ItemViewViews.text(root).apply { setText(R.string.item_view_callback_title); visibility = View.GONE }
            val timeInfo = ItemViewViews.add(root, ItemViewViews.row(context))
            // "Collect", the day and the times, a space apart.
            val gap = (4 * context.resources.displayMetrics.density).toInt()
            val collect = ItemViewViews.text(timeInfo).apply { setText(R.string.item_view_collect); setPadding(0, 0, gap, 0) }
            // Only the label and the day get end padding, so the time ends the row with no
            // trailing gap.
            val day = ItemViewViews.text(timeInfo).apply { setPadding(0, 0, gap, 0) }
            val time = ItemViewViews.text(timeInfo)
            val price = ItemViewViews.add(root, ItemViewViews.row(context))
            val oldPrice = ItemViewViews.text(price)
            val priceText = ItemViewViews.text(price, 18f)
            val dynamicPricing = ItemViewViews.add(price, LottieAnimationView(context)).apply { visibility = View.GONE }
            val help = ItemViewViews.text(root).apply { setText(R.string.title_help_center) }
            // The arguments follow the constructor's parameter order. Many neighbours are all
            // TextViews, such as ratingValue and ratingCount, so swapping them would still compile
            // but fill the wrong fields.
            return ItemInfoModuleBinding(root, name, rating, ratingValue, ratingCount, noRating, timeInfo, collect, day, time, price, oldPrice, priceText, dynamicPricing, help)
        }
    }
}
