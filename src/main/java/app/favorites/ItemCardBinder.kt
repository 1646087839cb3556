/*
 * Fills one favourites item card from an Item: images, store and item names, a pickup-time line,
 * price, struck-through value, tags, distance and rating, with dimming and gray text when the item
 * is unavailable. Each view that is shown conditionally gets its visibility set in both branches,
 * so a reused binding never keeps the previous item's visibility. bind also builds the card's
 * accessibility text and attaches click handlers to the card and to its favourite icon.
 */
package app.favorites

import com.app.tgtg.customview.setTags
import android.graphics.Paint
import android.view.View

import extensions.formatDistance
import extensions.formatPriceTimes
import extensions.setDebouncedClickListener
import extensions.setVisibleOrGone
import app.databinding.ProfileBindingBase
import app.dispatch3.LambdaDispatcher
import app.ui.color.ColorResolver
import app.util.AppUtils
import app.util.DateFormatter

import com.adyen.checkout.ui.core.a_2
import com.app.tgtg.R
import com.app.tgtg.model.remote.item.response.Item
import com.app.tgtg.model.remote.item.response.ItemState

import app.text.StringFormatter

class ItemCardBinder(
    val item: Item,
    val itemBinding: ProfileBindingBase,
    val itemChangedCallback: ItemChangedCallback
) {
    val binding: ProfileBindingBase get() = itemBinding
    val callback: ItemChangedCallback get() = itemChangedCallback

    fun bind() {
        val binding = itemBinding
        val context = binding.root.context
        AppUtils.clearImage(binding.ivStoreCoverImage)
        AppUtils.loadRestImage(
            item.information.coverPicture.currentUrl,
            binding.ivStoreCoverImage
        )
        AppUtils.clearImage(binding.ivStoreLogo)
        AppUtils.loadAvatar(
            item.logoPicture.currentUrl,
            binding.ivStoreLogo
        )
        // A null or empty store name hides infoView instead of showing blank text.
        if (AppUtils.isNullOrEmpty(item.store.storeNameAndBranch)) {
            binding.infoView.visibility = View.GONE
        } else {
            binding.infoView.text = item.store.storeNameAndBranch as CharSequence
            binding.infoView.visibility = View.VISIBLE
        }
        val itemName = AppUtils.getItemName(context, item)
        binding.priceView.text = itemName as CharSequence
        binding.priceView.visibility = View.VISIBLE
        val pickupInterval = item.pickupInterval
        val itemState = item.itemState
        binding.distanceView.visibility = View.VISIBLE
        // Order of the pickup cases: inactive today, or a missing start or end, gives
        // la_not_available; otherwise today, then tomorrow, then the generic format. The null test
        // comes first, so the !! on intervalStart below never sees null; a start later today takes
        // the la_today_date branch.
        val pickupTime = if (itemState == ItemState.INACTIVE_TODAY || (pickupInterval.intervalStart == null || pickupInterval.intervalEnd == null)) {
            context.getString(R.string.la_not_available)
        } else if (DateFormatter.isToday(pickupInterval.intervalStart!!)) {
            // The formatted pickup date is the only argument filled into the la_today_date
            // pattern.
            StringFormatter.format(
                arrayOf<Any?>(DateFormatter.formatPickupDate(context, pickupInterval)),
                1,
                context.getString(R.string.la_today_date),
                "format(...)"
            )
        } else if (DateFormatter.isTomorrow(pickupInterval.intervalStart!!)) {
            StringFormatter.format(
                arrayOf<Any?>(DateFormatter.formatPickupDate(context, pickupInterval)),
                1,
                context.getString(R.string.la_tomorrow_date),
                "format(...)"
            )
        } else {
            DateFormatter.formatPickupTime(context, pickupInterval, itemState, true, false)
        }
        binding.distanceView.text = pickupTime as CharSequence
        binding.distanceView.setTextColor(
            ColorResolver.getColor(
                binding.distanceView.context,
                if (DateFormatter.isPast(pickupInterval.intervalStart)) {
                    R.color.status_text_gray
                } else {
                    R.color.status_text_black
                }
            )
        )
        // The price goes into pickupView; above, the item name went into priceView and the pickup
        // text into distanceView, so changes must follow these pairings.
        val formattedPrice = item.information.displayPrice.formatPriceTimes(1)
        binding.pickupView.text = formattedPrice as CharSequence
        binding.pickupView.setTextColor(
            ColorResolver.getColor(
                binding.root.context,
                if (!AppUtils.isAvailable(item)) {
                    R.color.status_favourite_gray
                } else {
                    R.color.status_text_black
                }
            )
        )
        binding.favIcon.setIsFavorite(item.favorite, false)
        // Null tags are bound as an empty list, and the tag row is shown only when the list is
        // non-null and non-empty.
        val tags = item.itemTags ?: emptyList()
        binding.cvTags.setTags(tags)
        val itemTags = item.itemTags
        binding.cvTags.visibility = if (itemTags != null && itemTags.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Hidden when displayValue is null or has zero minor units; otherwise strike-through is
        // added to the existing paint flags. The null test short-circuits before the !!.
        if (item.information.displayValue == null || item.information.displayValue!!.minorUnits == 0) {
            binding.ratingView.visibility = View.GONE
        } else {
            binding.ratingView.text = item.information.displayValue.formatPriceTimes(1) as CharSequence
            binding.ratingView.visibility = View.VISIBLE
            binding.ratingView.paintFlags =
                binding.ratingView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        // Unavailable items have the cover and tags dimmed to 40 percent opacity.
        binding.ivStoreCoverImage.alpha = if (AppUtils.isAvailable(item)) 1.0f else 0.4f
        binding.tagsLayout.alpha = if (AppUtils.isAvailable(item)) 1.0f else 0.4f
        binding.distance.text = item.distance.formatDistance() as CharSequence
        // A distance of exactly 0.0 hides the distance text.
        if (item.distance == 0.0) {
            binding.distance.setVisibleOrGone(false)
        } else {
            binding.distance.setVisibleOrGone(true)
        }
        if (item.information.averageOverallRating == null) {
            binding.itemRating.setVisibleOrGone(false)
            binding.ratingIcon.setVisibleOrGone(false)
            binding.distanceSeparator.setVisibleOrGone(false)
            binding.space.setVisibleOrGone(false)
        } else {
            binding.itemRating.setVisibleOrGone(true)
            binding.ratingIcon.setVisibleOrGone(true)
            binding.distanceSeparator.setVisibleOrGone(true)
            binding.space.setVisibleOrGone(true)
            // A rating without a displayValue shows empty text.
            var displayValue = item.information.averageOverallRating.displayValue?.toString()
            if (displayValue == null) {
                displayValue = ""
            }
            binding.itemRating.text = displayValue as CharSequence
            // When a rating is present, the separator and space show only if a distance is also
            // shown, so they never trail the rating alone.
            if (item.distance == 0.0) {
                binding.distanceSeparator.setVisibleOrGone(false)
                binding.space.setVisibleOrGone(false)
            } else {
                binding.distanceSeparator.setVisibleOrGone(true)
                binding.space.setVisibleOrGone(true)
            }
        }
        // The favourite icon's click is debounced and handed to LambdaDispatcher along with this
        // binder.
        binding.favIcon.setDebouncedClickListener(LambdaDispatcher(this, 18))
        // The accessibility text joins store, item name, tag summary, pickup time, distance, price
        // and value with "... " separators, and it includes the distance even when the distance
        // view is hidden.
        val storeInfo = "${item.store.storeNameAndBranch}... "
        val itemInfo = "${AppUtils.getItemName(context, item)}... "
        val tagSummary = "${AppUtils.getTagSummary(item.itemTags)}"
        val distance = "${DateFormatter.formatPickupTime(context, item.pickupInterval, item.itemState, false, false)}... ${item.distance.formatDistance()}... "
        val priceText = String.format(
            context.getString(R.string.la_cell_used_price),
            item.information.displayPrice.formatPriceTimes(1)
        )
        val ratingText = "$priceText... "
        val valueText = String.format(
            context.getString(R.string.la_cell_now_price_format),
            item.information.displayValue.formatPriceTimes(1)
        )
        val combined = "$storeInfo$itemInfo$tagSummary$distance$ratingText$valueText... "
        binding.root.contentDescription = combined
        binding.root.setOnClickListener(a_2(this, 10))
        val dynamicPriceInfo = item.information.dynamicPriceInfo
        // The dynamic pricing icon is shown only when dynamicPriceInfo is non-null.
        binding.dynamicPricingImageView.visibility = if (dynamicPriceInfo != null) View.VISIBLE else View.GONE
    }
}
