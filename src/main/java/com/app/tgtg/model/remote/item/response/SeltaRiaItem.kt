/*
 * Models one flash-sale item as decoded from a JSON response with snake_case keys, and lets it be
 * passed through an Android Parcel. Every field except information has a default, so JSON without
 * those keys still decodes. displayedParametersAreEqual tells whether two items would look the
 * same on screen.
 */
package com.app.tgtg.model.remote.item.response

import android.os.Parcelable

import com.app.tgtg.model.remote.item.SeltaRiaItemInformation
import com.app.tgtg.model.remote.item.ItemCardType
import com.app.tgtg.model.remote.item.ItemTagInfo
import com.app.tgtg.model.remote.item.PickupInterval
import com.app.tgtg.model.remote.item.PickupLocation
import com.app.tgtg.model.remote.item.StoreInformation

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("FLASH_SALES")
@Parcelize
data class SeltaRiaItem(
    @SerialName("display_name")
    override val displayName: String = "",
    @SerialName("display_description")
    var displayDescription: String? = "",
    @SerialName("distance")
    override var distance: Double = 0.0,
    @SerialName("item")
    override var information: SeltaRiaItemInformation,
    @SerialName("items_available")
    override var itemsAvailable: Int = 0,
    @SerialName("new_item")
    override var itemIsNew: Boolean = false,
    @SerialName("pickup_interval")
    override var pickupInterval_: PickupInterval? = null,
    @SerialName("pickup_location")
    override val pickupLocation: PickupLocation = PickupLocation(),
    @SerialName("purchase_end")
    override var purchaseEnd: String? = null,
    @SerialName("sold_out_at")
    override var soldOutAt: String? = null,
    @SerialName("store")
    override var store_: StoreInformation? = null,
    @SerialName("favorite")
    override var favorite: Boolean = false,
    @SerialName("sharing_url")
    override var sharingUrl: String? = null,
    @SerialName("user_purchase_limit")
    override var userPurchaseLimit: Int = 0,
    @SerialName("next_sales_window_purchase_start")
    override var nextSalesWindowPurchaseStart: String? = null,
    @SerialName("item_type")
    override var itemType: ItemType = ItemType.FLASH_SALES,
    // Selection state is not written to a parcel; it falls back to the default
    @IgnoredOnParcel
    @SerialName("isSelected")
    var isSelected: Boolean = false,
    @SerialName("reservation_blocked_until")
    val reservationBlockedUntil: String? = null,
    @SerialName("item_tags")
    override val itemTags: List<ItemTagInfo>? = null,
    @SerialName("matches_filters")
    override val matchesFilters: Boolean? = true,
    @SerialName("item_card")
    override val itemCardType: ItemCardType? = null
) : BasicItem(), Parcelable {

    // Compares only the fields listed below against any Item. Two items that differ only in
    // favorite, store, sharingUrl or itemTags count as equal here.
    override fun displayedParametersAreEqual(o: Any): Boolean {
        if (o === this) return true
        // A non-Item argument fails the safe cast, and the elvis turns that into false.
        return (o as? Item)?.let {
            // Double.compareTo treats NaN as equal to NaN and 0.0 as different from -0.0, unlike
            // ==. The information check runs in the other direction from the rest, calling this
            // item's information with the other's.
            it.distance.compareTo(distance) == 0 &&
                    it.itemsAvailable == itemsAvailable &&
                    information.displayedParametersAreEqual(it.information) &&
                    it.itemIsNew == itemIsNew &&
                    it.pickupInterval_ == pickupInterval_ &&
                    it.soldOutAt == soldOutAt &&
                    it.displayName == displayName &&
                    it.displayDescription == displayDescription
        } ?: false
    }

    // Zero declares that the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }
}
