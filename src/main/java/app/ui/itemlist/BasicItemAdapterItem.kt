/*
 * Fills one list row from a BasicItem. bindViewHolder writes into an ItemListViewHolder: tags,
 * cover and logo images, store and item names, pickup text, prices, distance, rating, dimming for
 * unavailable items, an accessibility description and a ribbon. Later steps override earlier ones;
 * the charity step runs near the end and hides views that the price and rating steps may have
 * shown. Favourite clicks go through a debounced DispatchLambda built with this item and the
 * holder. onFavoriteClick turns an item id into a string for the handler given at construction.
 */
package app.ui.itemlist

import adapter.AbstractItemAdapterItem
import android.graphics.Paint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.badges.DispatchLambda
import app.ui.color.ColorResolver
import com.app.tgtg.model.remote.item.AverageOverallRating
import com.app.tgtg.model.remote.item.ItemTagInfo
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.item.response.ItemState
import com.app.tgtg.model.remote.item.response.ItemType
import com.app.tgtg.model.remote.payment.Price
import extensions.formatDistance
import extensions.formatPriceTimes
import extensions.setDebouncedClickListener
import extensions.setVisibleOrGone
import strings.StringFormatter
import app.util.AppUtils
import app.util.DateFormatter

/**
 * item may be null; bindViewHolder then runs only the base binding and leaves the holder's views
 * as an earlier bind left them.
 */
class BasicItemAdapterItem
(
    val item: BasicItem?,
    changeFavorite: (String) -> Any?,
) : AbstractItemAdapterItem() {

    // Holds the constructor callback, which receives the item id as a string; its return value is
    // not used here.
    val favoriteChangeHandler: (String) -> Any? = changeFavorite

    /** Toggles the favourite state of [item] through its id. */
    val onFavoriteClick: (BasicItem?) -> Unit = { basicItem -> basicItem?.information?.itemId?.let { favoriteChangeHandler(it.toString()) } }

    override fun getType(): Int {
        return 2131362005
    }

    override fun getLayoutId(): Int {
        return 2131558692
    }

    // The holder must be an ItemListViewHolder, or the cast throws. The base class binds first,
    // before any row content.
    override fun bindViewHolder(holder: RecyclerView.ViewHolder, payloads: List<Any?>) {
        val basicItemsViewHolder = holder as ItemListViewHolder
        super.bindViewHolder(basicItemsViewHolder, payloads)
        val item = this.item ?: return
        // Null tags count as an empty list, so the container is hidden with 8 (GONE); a non-empty
        // list shows it with 0 (VISIBLE).
        val itemTags: List<ItemTagInfo?> = item.itemTags ?: emptyList()
        val container = basicItemsViewHolder.tagContainer
        container.setTags(itemTags)
        container.setVisibility(if (itemTags.isNotEmpty()) 0 else 8)
        val coverImagePath = item.information.coverPicture.currentUrl
        val coverImage = basicItemsViewHolder.coverImage
        // Each image view is reset before its new load starts, so a recycled row is cleared first.
        // The logo load also takes a placeholder drawable.
        AppUtils.resetImage(coverImage)
        AppUtils.loadImage(coverImagePath, coverImage)
        val logo: String? = item.logoPicture.currentUrl
        val logoImage = basicItemsViewHolder.logoImage
        AppUtils.resetImage(logoImage)
        AppUtils.loadImageWithPlaceholder(logo, logoImage, 2131231023)
        // A blank store name hides the view; any other name is set and the view is shown again,
        // which undoes an earlier hide on a recycled row.
        if (AppUtils.isBlank(item.store.storeNameAndBranch)) {
            basicItemsViewHolder.storeName.setVisibility(8)
        } else {
            basicItemsViewHolder.storeName.setText(item.store.storeNameAndBranch)
            basicItemsViewHolder.storeName.setVisibility(0)
        }

        val rootView = basicItemsViewHolder.rootView
        val context = rootView.context
        basicItemsViewHolder.itemName.text = AppUtils.itemTitle(context, item).also {
            basicItemsViewHolder.itemName.visibility = View.VISIBLE
        }
        val pickupInterval = item.pickupInterval
        val itemState = item.itemState
        basicItemsViewHolder.pickupText.setVisibility(View.VISIBLE)
        val intervalString: CharSequence
        // Pickup text has four cases. An item that is not INACTIVE_TODAY, has both ends and starts
        // today gets the "today" template with the formatted interval. One starting tomorrow gets
        // the "tomorrow" template. Any other start date uses formatPickup. An INACTIVE_TODAY item,
        // or one missing either end, gets a fixed string.
        if (itemState !== ItemState.INACTIVE_TODAY
            && pickupInterval.intervalStart != null && pickupInterval.intervalEnd != null
        ) {
            intervalString =
                if (DateFormatter.isToday(pickupInterval.intervalStart!!)) {
                    StringFormatter.format(
                        arrayOf<Any?>(
                            DateFormatter.formatInterval(
                                rootView.getContext(),
                                pickupInterval
                            )
                        ), 1, rootView.context.getString(2132017918), "format(...)"
                    )
                } else if (DateFormatter.isTomorrow(pickupInterval.intervalStart!!)) {
                    StringFormatter.format(
                        arrayOf<Any?>(
                            DateFormatter.formatInterval(
                                rootView.getContext(),
                                pickupInterval
                            )
                        ), 1, rootView.context.getString(2132017919), "format(...)"
                    )
                } else
                {
                    DateFormatter.formatPickup(
                        rootView.getContext(), pickupInterval, itemState, true, false
                    )
                }
        } else {
            intervalString = rootView.context.getString(2132019480)
        }
        basicItemsViewHolder.pickupText.setText(intervalString)
        // The colour depends only on intervalStart, which may be null here; INACTIVE_TODAY items
        // still go through this check.
        basicItemsViewHolder.pickupText.setTextColor(
            ColorResolver.getColor(
                basicItemsViewHolder.pickupText.getContext(),
                if (DateFormatter.shouldHighlight(pickupInterval.intervalStart)) 2131100815 else 2131100832
            )
        )
        // The price is formatted for a quantity of 1. Its colour below turns to the alternate
        // colour when AppUtils.isAvailable is false.
        basicItemsViewHolder.priceText.setText(
            item.information.displayPrice.formatPriceTimes(
                1
            )
        )
        basicItemsViewHolder.priceText.setTextColor(
            ColorResolver.getColor(
                rootView.getContext(),
                if (!AppUtils.isAvailable(item)) 2131100813 else 2131100832
            )
        )
        val isFavorite: Boolean = item.favorite
        basicItemsViewHolder.favoriteIcon.setIsFavorite(isFavorite, false)
        // The original price appears only when displayValue is present and its minorUnits is not
        // 0. The strike-through flag is added with OR, so binding the same view again keeps a
        // single flag.
        if (item.information.displayValue != null && (item.information.displayValue as Price).minorUnits != 0) {
            basicItemsViewHolder.originalPriceText.setText(
                item.information.displayValue.formatPriceTimes(1)
            )
            basicItemsViewHolder.originalPriceText.visibility = View.VISIBLE
            basicItemsViewHolder.originalPriceText.setPaintFlags(
                (basicItemsViewHolder.originalPriceText.getPaintFlags()) or Paint.STRIKE_THRU_TEXT_FLAG
            )
        } else {
            basicItemsViewHolder.originalPriceText.visibility = View.GONE
        }
        // Availability drives both the cover image and the dimmable container: 1.0 alpha when
        // available, 0.4 otherwise.
        if (AppUtils.isAvailable(item)) {
            basicItemsViewHolder.coverImage.alpha = 1f
        } else {
            basicItemsViewHolder.coverImage.alpha = 0.4f
        }
        basicItemsViewHolder.dimmableContainer.alpha = if (AppUtils.isAvailable(item)) 1f else 0.4f
        // The distance text is always set, but the view is hidden when the distance is exactly
        // 0.0.
        basicItemsViewHolder.distanceText.text = item.distance.formatDistance()
        if (item.distance == 0.0) {
            basicItemsViewHolder.distanceText.setVisibleOrGone(false)
        } else {
            basicItemsViewHolder.distanceText.setVisibleOrGone(true)
        }
        val averageOverallRating: AverageOverallRating? =
            item.information.averageOverallRating
        val ratingLeftDivider = basicItemsViewHolder.ratingLeftDivider
        val ratingRightDivider = basicItemsViewHolder.ratingRightDivider
        val ratingText = basicItemsViewHolder.ratingText
        val ratingStar = basicItemsViewHolder.ratingStar
        // With a rating, the text and star are shown; a null displayValue gives empty text. The
        // dividers follow the distance rule: at 0.0 distance they are hidden along with the
        // distance text. Without a rating, all four views are hidden.
        if (averageOverallRating != null) {
            ratingText.setVisibleOrGone(true)
            ratingStar.setVisibleOrGone(true)
            ratingLeftDivider.setVisibleOrGone(true)
            ratingRightDivider.setVisibleOrGone(true)
            val average = item.information.averageOverallRating
            ratingText.setText(average?.displayValue?.toString() ?: "")
            if (item.distance == 0.0) {
                ratingLeftDivider.setVisibleOrGone(false)
                ratingRightDivider.setVisibleOrGone(false)
            } else {
                ratingLeftDivider.setVisibleOrGone(true)
                ratingRightDivider.setVisibleOrGone(true)
            }
        } else {
            ratingText.setVisibleOrGone(false)
            ratingStar.setVisibleOrGone(false)
            ratingLeftDivider.setVisibleOrGone(false)
            ratingRightDivider.setVisibleOrGone(false)
        }
        // The listener is replaced on every bind, so a recycled row never keeps an older item's
        // handler.
        basicItemsViewHolder.favoriteIcon.setDebouncedClickListener(DispatchLambda(20, this, basicItemsViewHolder))
        // Each part ends with "... ". The tags description and the pickup text are joined with no
        // separator between them. Price and original value go through string templates, and the
        // value is formatted even where the original price view was hidden.
        val content = ("" + ((((item.store.storeNameAndBranch
                    + "... ")
                    + AppUtils.itemTitle(rootView.getContext(), item))
                    + "... ")
                    + AppUtils.tagsDescription(item.itemTags)
                    + DateFormatter.formatPickup(
                rootView.getContext(), item.pickupInterval, item.itemState, false, false
            )
                    + "... ")
                    + item.distance.formatDistance())
            .toString() + "... " +
                java.lang.String.format(
                    rootView.getContext().getString(2132019671),
                    item.information.displayPrice.formatPriceTimes(1)
                ) + "... " +
                java.lang.String.format(
                    rootView.getContext().getString(2132019669),
                    item.information.displayValue.formatPriceTimes(1)
                ) + "... "
        rootView.contentDescription = content
        // This runs after the price and rating steps, so a charity item hides them whatever they
        // set. Non-charity rows show price and favourite again but leave original price and rating
        // as set above.
        if (item.itemType === ItemType.CHARITY) {
            basicItemsViewHolder.priceText.setVisibility(View.GONE)
            basicItemsViewHolder.originalPriceText.setVisibility(View.GONE)
            basicItemsViewHolder.favoriteIcon.setVisibility(View.GONE)
            basicItemsViewHolder.ratingStar.setVisibility(View.GONE)
            basicItemsViewHolder.ratingText.setVisibility(View.GONE)
            basicItemsViewHolder.ratingLeftDivider.setVisibility(View.GONE)
            basicItemsViewHolder.ratingRightDivider.setVisibility(View.GONE)
        } else {
            basicItemsViewHolder.priceText.setVisibility(View.VISIBLE)
            basicItemsViewHolder.favoriteIcon.setVisibility(View.VISIBLE)
        }
        // The ribbon depends only on whether dynamicPriceInfo is present.
        basicItemsViewHolder.ribbonImage.setVisibility(
            if (item.information.dynamicPriceInfo != null) View.VISIBLE else View.GONE
        )
    }

    override fun createViewHolder(v: View): RecyclerView.ViewHolder {
        return ItemListViewHolder(v)
    }
}
