/*
 * Binds a SeltaRiaItem into an item card and records how long its pickup window has left. bind
 * works out remainingMillis from the interval end and the current clock. It then styles and fills
 * the card, wires the favourite and card click handlers, and marks the card inactive when time or
 * stock has run out. RecyclerView binds a holder before attaching it, so when ItemListAdapter
 * reads remainingMillis on attach it gets the value set here. The adapter also stores the
 * countdown it starts in updateJob.
 */
package app.text

import android.view.ViewGroup
import app.databinding.ItemCardBindingBase
import app.favorites.ItemChangedCallback
import app.favorites.ItemInactiveStateBinder
import app.ui.badges.DispatchLambda
import com.adyen.checkout.issuerlist.internal.ui.view.a_2
import com.app.tgtg.R
import com.app.tgtg.model.remote.item.response.SeltaRiaItem
import app.util.AppUtils
import app.util.DateFormatter
import concurrent.BackgroundFlagWriter
import app.favorites.FavoriteItemWrapper
import itemlist.ItemViewActionListener
import androidx.core.widget.TextViewCompat
import extensions.ViewExtensions

/**
 * Card holder for SeltaRiaItem data. The adapter reads remainingMillis on attach to start the
 * countdown.
 */
public class FlashSaleViewHolder(
    val adapter: ItemListAdapter,
    itemBinding: ItemCardBindingBase,
    changedCallback: ItemChangedCallback
) : ItemViewActionListener(itemBinding, changedCallback) {
    val binding: ItemCardBindingBase = itemBinding
    /**
     * Wraps the same binding and callback, and it does the card-level work in bind: it provides
     * the views, receives the click handlers and sets the inactive state.
     */
    val itemHelper: ItemInactiveStateBinder

    /**
     * Milliseconds from bind time to the end of the pickup interval. For example, an end 5 s after
     * now gives 5000. It is 0 when there is no end and negative once the end has passed.
     */
    public var remainingMillis: Long = 0L

    /**
     * Only ItemListAdapter assigns and cancels this, on attach and detach.
     */
    public var updateJob: BackgroundFlagWriter? = null

    init {
        this.itemHelper = ItemInactiveStateBinder(itemBinding, changedCallback)
    }

    public override fun bind(item: FavoriteItemWrapper?) {
        // A null item or null data leaves the card as it was, but data of another type throws
        // ClassCastException from the cast.
        val flashSaleItem = item?.data as SeltaRiaItem? ?: return
        val intervalEnd = flashSaleItem.pickupInterval.intervalEnd
        this.remainingMillis = if (intervalEnd != null) {
            // This is worked out once per bind, so the value changes only when the holder is bound
            // again.
            DateFormatter.parseMillis(intervalEnd) - java.lang.System.currentTimeMillis()
        } else {
            0L
        }
        var currentUrl: String?
        val flashBinder: ItemInactiveStateBinder = this.itemHelper
        val cardBinding = flashBinder.binding
        val dividerStub = cardBinding.space
        // 8 is View.GONE, so the spacer takes no room in this card.
        dividerStub.visibility = 8
        val cardRoot = cardBinding.clContainer
        (cardRoot.layoutParams as ViewGroup.MarginLayoutParams).leftMargin = 40
        (cardRoot.layoutParams as ViewGroup.MarginLayoutParams).rightMargin = 40
        TextViewCompat.setTextAppearance(cardBinding.textThree, R.style.path63)
        TextViewCompat.setTextAppearance(cardBinding.textTwo, R.style.path63)
        TextViewCompat.setTextAppearance(cardBinding.textFive, R.style.path63)
        val textOneView = cardBinding.textOne
        TextViewCompat.setTextAppearance(textOneView, R.style.path62)
        val textSixView = cardBinding.textSix
        TextViewCompat.setTextAppearance(textSixView, R.style.path64)
        val coverUrl = flashSaleItem.information.coverPicture.currentUrl
        val coverImageView = cardBinding.storeCoverImage
        // A transparent placeholder replaces any cover image left over from the item this recycled
        // view showed before.
        if (AppUtils.isNullOrEmpty(coverUrl)) {
            coverImageView.setImageResource(android.R.color.transparent)
        } else {
            currentUrl = flashSaleItem.information.coverPicture.currentUrl
            AppUtils.loadRestImage(currentUrl, coverImageView)
        }
        val storeAvatarUrl = flashSaleItem.store.logoPicture.currentUrl
        val includedImages = cardBinding.includedImages
        // This uses the same placeholder rule for the store logo, so an empty URL never leaves an
        // old logo visible.
        if (AppUtils.isNullOrEmpty(storeAvatarUrl)) {
            includedImages.ivStoreLogo.setImageResource(android.R.color.transparent)
        } else {
            currentUrl = flashSaleItem.store.logoPicture.currentUrl
            val storeAvatarImageView = includedImages.ivStoreLogo
            AppUtils.loadAvatar(currentUrl, storeAvatarImageView)
        }
        val storeNameAndBranch = flashSaleItem.store.storeNameAndBranch
        val priceTextView = cardBinding.priceView
        // The store name and branch go into the view named priceView, and the price goes into
        // textSix below.
        priceTextView.text = storeNameAndBranch
        textOneView.text = flashSaleItem.information.name
        val distance = ViewExtensions.formatDistance(flashSaleItem.distance)
        cardBinding.textFour.text = distance
        textSixView.text = ViewExtensions.formatPriceTimes(flashSaleItem.information.displayPrice, 1)
        val isFavorite = flashSaleItem.favorite
        cardBinding.favIcon.setIsFavorite(isFavorite, false)
        val favoriteIconView = cardBinding.favIcon
        ViewExtensions.setDebouncedClickListener(favoriteIconView, DispatchLambda(23, flashSaleItem, flashBinder))
        cardRoot.setOnClickListener(a_2(10, flashBinder, flashSaleItem))
        // Expired or sold-out offers are shown as inactive
        val remaining = remainingMillis
        val itemsAvailable = flashSaleItem.itemsAvailable
        // Anything under one second counts as over. For example, 999 ms or 0 items makes the card
        // inactive, while 1000 ms with 1 item keeps it active.
        flashBinder.setInactive(remaining < 1000L || itemsAvailable < 1)
    }
}
