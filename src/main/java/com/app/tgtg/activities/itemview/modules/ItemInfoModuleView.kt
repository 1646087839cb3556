/*
 * Fills the item info module from a BasicItem: bind stores the item, then sets the name, price,
 * rating and pickup-time rows in turn, and finally builds one spoken content description for the
 * whole module. Each private setter reads only the item and writes to the inflated
 * ItemInfoModuleBinding, toggling visibility so that a row with no data collapses. Both
 * constructors inflate the binding and cache the animated dynamic-pricing view, so everything bind
 * touches exists once construction returns.
 */
package com.app.tgtg.activities.itemview.modules

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.airbnb.lottie.LottieAnimationView
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.item.response.ItemState
import extensions.formatPriceTimes
import app.databinding.ItemInfoModuleBinding
import app.itemview.BaseItemView
import app.itemview.ItemInfoClickListener
import app.util.DateFormatter
import app.util.AppUtils.getItemName
import app.util.AppUtils.getTagSummary
import app.util.dpToPx
import app.item.isAvailable
import app.ui.color.ColorResolver.resolve

class ItemInfoModuleView : BaseItemView {
    var binding: ItemInfoModuleBinding
    val ivDynamicPricingAnimated: LottieAnimationView

    constructor(context: Context) : super(context) {
        binding = ItemInfoModuleBinding.inflate(LayoutInflater.from(context), this)
        ivDynamicPricingAnimated = binding.ivDynamicPricingAnimated
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ItemInfoModuleBinding.inflate(LayoutInflater.from(context), this)
        ivDynamicPricingAnimated = binding.ivDynamicPricingAnimated
    }

    private fun setCollectionTime(item: BasicItem) {
        binding.timeInfoLayout.isVisible = item.isAvailable()
        val timeParams =
            binding.timeInfoLayout.layoutParams as ViewGroup.MarginLayoutParams
        // Falls back to a fixed message, without the collect label or the day, when the item is
        // inactive today or either end of its pickup interval is missing.
        if(item.itemState == ItemState.INACTIVE_TODAY || item.pickupInterval.intervalStart==null || item.pickupInterval.intervalEnd==null ){
            binding.pickupTime.text = context.getString(2132019480)
            binding.collectText.isVisible=false
            binding.pickupDay.isVisible=false
            timeParams.setMargins(dpToPx(16), dpToPx(8), dpToPx(16), dpToPx(0))
        }
        else {
            binding.collectText.isVisible=true
            binding.pickupDay.isVisible=true
            binding.pickupTime.text = DateFormatter.formatPickupInterval(context, item.pickupInterval)

        // The !! cannot throw here, because a null start is handled by the if branch above.
        val intervalStart = item.pickupInterval.intervalStart!!
        // Today and tomorrow get fixed labels, and any other start date is formatted as a day.
        val pickupDay = when {
            DateFormatter.isToday(intervalStart) -> context.getString(2132018078)
            DateFormatter.isTomorrow(intervalStart) -> context.getString(2132018079)
            else -> DateFormatter.formatDay(context, intervalStart)
        }
        binding.pickupDay.text = pickupDay
            // The top margin is 6dp when the day row is shown, against 8dp in the fallback branch.
            timeParams.setMargins(dpToPx(16), dpToPx(6), dpToPx(16), dpToPx(0))

        }
        // Reassigning the params is what makes the margin change take effect on the layout.
        binding.timeInfoLayout.layoutParams = timeParams
    }

    private fun setName(item: BasicItem) {
        binding.nameView.text = getItemName(context, item)
    }

    private fun setPrice(item: BasicItem) {

        binding.priceView.text = item.information.displayPrice.formatPriceTimes(1)

        // The text colour depends on isAvailable, picking between two colour resources.
        val color =
            resolve(context, if (item.isAvailable()) 2131100832 else 2131100813)
        binding.priceView.setTextColor(color)

        val value = item.information.displayValue
        with(binding.tvOldPrice) {
            // The struck-through old price appears only for a non-null value with non-zero minor
            // units, so a value of 0 hides the view entirely.
            if (value != null && value.minorUnits != 0) {
                this.visibility = View.VISIBLE
                text = item.information.displayValue.formatPriceTimes(1)
                // OR-ing keeps any existing paint flags while adding the strike-through.
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                this.visibility = View.GONE
            }
        }
    }

    private fun setRating(item: BasicItem) {
        // With no average rating, the rating block is hidden and the no-rating text is shown
        // instead.
        if (item.information.averageOverallRating != null) {
            binding.llRating.visibility = View.VISIBLE
            binding.tvNoRating.visibility = View.GONE
            val info = item.information.averageOverallRating
            val displayValue = info?.displayValue ?: ""
            binding.ratingView.text = displayValue.toString()
            // The count is wrapped in brackets, so a count of 12 shows as (12).
            val countInfo = "(" + info?.ratingCount + ")"
            binding.ratingCountView.text = countInfo
        } else {
            binding.llRating.visibility = View.GONE
            binding.tvNoRating.visibility = View.VISIBLE
        }

    }

    fun bind(item: BasicItem, itemInfoClickedCallback: ItemInfoClickListener) {
        // Kept on the base view before the setters run.
        this.item = item
        setName(item)
        setPrice(item)
        setRating(item)
        setCollectionTime(item)
        val priceContentDescription =
            String.format(
                context.getString(2132019669),
                item.information.displayValue.formatPriceTimes(1)
            )
        // The spoken description joins the store name, item name, tag summary, pickup status and
        // both price strings, with "... " between the parts.
        val itemContentDescription = item.store.storeNameAndBranch + "... " + getItemName(
            context,
            item
        ) + "... " + getTagSummary(item.itemTags) + DateFormatter.getPickupStatus(
            context,
            item.pickupInterval,
            item.itemState,
            false,
            false,
        ) + "... " + String.format(
            context.getString(2132019671),
            item.information.displayPrice.formatPriceTimes(1)
        ) + "... " + priceContentDescription + "... "
        setContentDescription(itemContentDescription)
    }
}
