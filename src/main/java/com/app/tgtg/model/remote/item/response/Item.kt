/*
 * Decodes as the BasicItem subtype whose discriminator is MAGIC_BAG; only information is required,
 * the rest default, with itemType falling back to MAGIC_BAG and matchesFilters to true. Fields are
 * mostly vars for in-place updates, favourite state is meant to change through
 * BasicItem.changeFavorite so its listener fires, and reservationBlockedUntil is the one field
 * this subtype adds. displayedParametersAreEqual tells whether two instances would draw the same
 * card.
 */
package com.app.tgtg.model.remote.item.response

import com.app.tgtg.model.remote.item.ItemCardType
import com.app.tgtg.model.remote.item.ItemTagInfo
import com.app.tgtg.model.remote.item.MagicBagItemInformation
import com.app.tgtg.model.remote.item.PickupInterval
import com.app.tgtg.model.remote.item.PickupLocation
import com.app.tgtg.model.remote.item.StoreInformation
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A surprise bag from a store. */
@Serializable
@SerialName("MAGIC_BAG")
@Parcelize
data class Item(
    @SerialName("item")
    override val information: MagicBagItemInformation,
    @SerialName("display_name")
    override val displayName: String = "",
    @SerialName("display_description")
    val displayDescription: String? = null,
    @SerialName("distance")
    override var distance: Double = 0.0,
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
    override var itemType: ItemType = ItemType.MAGIC_BAG,
    @SerialName("item_tags")
    override val itemTags: List<ItemTagInfo>? = null,
    @SerialName("matches_filters")
    override val matchesFilters: Boolean? = true,
    @SerialName("item_card")
    override val itemCardType: ItemCardType? = null,
    @SerialName("reservation_blocked_until")
    val reservationBlockedUntil: String? = null
) : BasicItem() {

    // Only card-visible fields take part, so reservationBlockedUntil, store, tags, sharing URL,
    // purchase end, purchase limit and card type can differ while this still returns true. The
    // same instance returns true at once; a CharityItem or any non-Item returns false via the safe
    // cast.
    override fun displayedParametersAreEqual(o: Any): Boolean {
        if (o === this) return true
        return (o as? Item)?.let {
            // Double.compareTo treats NaN as equal to itself and 0.0 as unequal to -0.0, unlike
            // ==; information delegates to its own displayedParametersAreEqual, and the nullable
            // pickupInterval_ is compared as stored, so null versus a present interval differs.
            it.distance.compareTo(distance) == 0 &&
                it.itemsAvailable == itemsAvailable &&
                information.displayedParametersAreEqual(it.information) &&
                it.itemIsNew == itemIsNew &&
                it.pickupInterval_ == pickupInterval_ &&
                it.soldOutAt == soldOutAt &&
                it.favorite == favorite &&
                it.displayName == displayName &&
                it.displayDescription == displayDescription
        } ?: false
    }
}
