package com.app.tgtg.model.remote.item.response

import android.os.Parcelable
import com.app.tgtg.model.remote.item.BasicItemInformation
import com.app.tgtg.model.remote.item.ItemCardType
import com.app.tgtg.model.remote.item.ItemTag
import com.app.tgtg.model.remote.item.ItemTagInfo
import com.app.tgtg.model.remote.item.Picture
import com.app.tgtg.model.remote.item.PickupInterval
import com.app.tgtg.model.remote.item.PickupLocation
import com.app.tgtg.model.remote.item.StoreInformation
import java.time.Instant
import kotlinx.serialization.Serializable

/**
 * An item as the item endpoints return it. The concrete kind ([Item], [SeltaRiaItem],
 * [ManufacturerItem], [CharityItem]) is chosen by the polymorphic type discriminator.
 */
@Serializable
abstract class BasicItem : Parcelable, app.parcel.DisplayParameters {
    /** Told of this item's favourite state after it changed; not part of the item's data. */
    @kotlinx.serialization.Transient
    var onFavoriteChangedListener: ((Any?) -> Any?)? = null

    /** Sets [onFavoriteChangedListener] from a listener that takes the new favourite state. */
    @JvmName("setOnFavoriteStateListener")
    fun setOnFavoriteChangedListener(listener: (Boolean) -> Unit) {
        onFavoriteChangedListener = { listener(it as Boolean) }
    }

    abstract val information: BasicItemInformation
    abstract val displayName: String
    abstract val distance: Double
    abstract val itemsAvailable: Int
    abstract val itemIsNew: Boolean
    abstract val pickupInterval_: PickupInterval?
    abstract val pickupLocation: PickupLocation
    abstract val purchaseEnd: String?
    abstract val soldOutAt: String?
    abstract var store_: StoreInformation?
    abstract var favorite: Boolean
    abstract val sharingUrl: String?
    abstract val userPurchaseLimit: Int
    abstract val nextSalesWindowPurchaseStart: String?
    abstract val itemType: ItemType
    abstract val itemTags: List<ItemTagInfo>?
    abstract val matchesFilters: Boolean?
    abstract val itemCardType: ItemCardType?

    var store: StoreInformation
        get() = store_ ?: StoreInformation()
        set(value) {
            store_ = value
        }

    val pickupInterval: PickupInterval
        get() = pickupInterval_ ?: PickupInterval()

    /** The item's own logo, or the store's when the item has none. */
    val logoPicture: Picture
        get() = information.logoPicture.takeIf { it.currentUrl != null } ?: store.logoPicture

    /**
     * Availability as a card shows it. With stock left, the server's X_ITEMS_LEFT tag marks a few
     * left; without stock, its SOLD_OUT / NOTHING_TO_SAVE_TODAY / CHECK_AGAIN_LATER tags decide,
     * falling back to whether the item sold out today.
     */
    val itemState: ItemState
        get() {
            val tags = itemTags.orEmpty().map { it.id }
            if (itemsAvailable > 0) {
                return if (ItemTag.X_ITEMS_LEFT.name in tags) ItemState.FEW_LEFT else ItemState.AVAILABLE
            }
            return when {
                ItemTag.SOLD_OUT.name in tags -> ItemState.SOLD_OUT
                ItemTag.NOTHING_TO_SAVE_TODAY.name in tags -> ItemState.SALES_ENDED
                ItemTag.CHECK_AGAIN_LATER.name in tags -> ItemState.INACTIVE_TODAY
                soldOutAt != null -> ItemState.SOLD_OUT
                else -> ItemState.INACTIVE_TODAY
            }
        }

    /** Milliseconds from now until the pickup window closes; 0 when it is unknown or over. */
    val timeLeftToCollect: Long
        get() = millisUntil(pickupInterval.intervalEnd)

    /** Milliseconds from now until the pickup window opens; 0 when it is unknown or open. */
    val timeToCollect: Long
        get() = millisUntil(pickupInterval.intervalStart)

    fun itemTypeForTrackingValue(): String = itemType.name

    fun changeFavorite(isFavorite: Boolean) {
        favorite = isFavorite
        onFavoriteChangedListener?.invoke(isFavorite)
    }

    abstract override fun displayedParametersAreEqual(o: Any): Boolean

    private fun millisUntil(instant: String?): Long {
        val at = instant?.let { runCatching { Instant.parse(it) }.getOrNull() } ?: return 0L
        return (at.toEpochMilli() - System.currentTimeMillis()).coerceAtLeast(0L)
    }
}
