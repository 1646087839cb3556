/*
 * A serializable data class for a manufacturer item, read from JSON under the "MANUFACTURER" name,
 * that can also be passed between Android components as a Parcelable. writeToParcel writes the
 * fields in constructor order, and Creator.createFromParcel reads them back in that same order, so
 * any change to one must be matched in the other. Each nullable field is written with a leading
 * int flag: 0 means null and nothing follows, and 1 means a value follows.
 * displayedParametersAreEqual compares only a few fields.
 */
package com.app.tgtg.model.remote.item.response

import android.os.Parcel
import android.os.Parcelable

import com.app.tgtg.model.remote.item.ItemCardType
import com.app.tgtg.model.remote.item.ItemTagInfo
import com.app.tgtg.model.remote.item.ManufacturerItemInformation
import com.app.tgtg.model.remote.item.PickupInterval
import com.app.tgtg.model.remote.item.PickupLocation
import com.app.tgtg.model.remote.item.StoreInformation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * With kotlinx polymorphic serialization, this SerialName is the discriminator value that picks
 * this subclass.
 */
@Serializable
@SerialName("MANUFACTURER")
data class ManufacturerItem(
    @SerialName("item")
    override val information: ManufacturerItemInformation,
    @SerialName("store")
    override var store_: StoreInformation? = StoreInformation(),
    @SerialName("display_name")
    override val displayName: String = "",
    @SerialName("pickup_location")
    override val pickupLocation: PickupLocation = PickupLocation(),
    @SerialName("pickup_interval")
    override var pickupInterval_: PickupInterval?,
    @SerialName("items_available")
    override var itemsAvailable: Int = 0,
    @SerialName("distance")
    override var distance: Double = 0.0,
    @SerialName("favorite")
    override var favorite: Boolean = false,
    @SerialName("in_sales_window")
    var inSalesWindow: Boolean? = null,
    @SerialName("purchase_end")
    override var purchaseEnd: String? = null,
    @SerialName("sold_out_at")
    override var soldOutAt: String? = null,
    @SerialName("sharing_url")
    override var sharingUrl: String? = null,
    @SerialName("user_purchase_limit")
    override var userPurchaseLimit: Int = 0,
    @SerialName("next_sales_window_purchase_start")
    override var nextSalesWindowPurchaseStart: String? = null,
    @SerialName("item_type")
    override var itemType: ItemType = ItemType.MANUFACTURER,
    @SerialName("new_item")
    override var itemIsNew: Boolean = false,
    @SerialName("item_tags")
    override val itemTags: List<ItemTagInfo>? = null,
    @SerialName("matches_filters")
    override val matchesFilters: Boolean? = true,
    @SerialName("item_card")
    override val itemCardType: ItemCardType? = null,
): BasicItem(), Parcelable {

    // Returns true for the same instance and false for anything that is not an Item. Otherwise it
    // compares only distance (through compareTo), items available, sold-out time and display name,
    // so changes to fields such as favorite or store do not count as a difference.
    override fun displayedParametersAreEqual(o: Any): Boolean {
        return if (this === o) true
        else if (o !is Item) false
        else o.distance.compareTo(distance) == 0 && itemsAvailable == o.itemsAvailable && soldOutAt == o.soldOutAt && displayName == o.displayName
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        information.writeToParcel(dest, flags)
        // The presence flag lets the reader decide whether to call StoreInformation's creator or
        // pass null.
        if (store_ == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            store_?.writeToParcel(dest, flags)
        }
        dest.writeString(displayName)
        pickupLocation.writeToParcel(dest, flags)
        // Uses the same 0/1 presence flag as store_, read back in the same position.
        if (pickupInterval_ == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            pickupInterval_?.writeToParcel(dest, flags)
        }
        dest.writeInt(itemsAvailable)
        dest.writeDouble(distance)
        dest.writeInt(if (favorite) 1 else 0)
        // A nullable Boolean takes two ints. For example, false writes 1 then 0, true writes 1
        // then 1, and null writes only 0.
        if (inSalesWindow == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (inSalesWindow == true) 1 else 0)
        }
        dest.writeString(purchaseEnd)
        dest.writeString(soldOutAt)
        dest.writeString(sharingUrl)
        dest.writeInt(userPurchaseLimit)
        dest.writeString(nextSalesWindowPurchaseStart)
        // The enum is stored by name and restored with valueOf, which throws if the name matches
        // no ItemType constant.
        dest.writeString(itemType.name)
        dest.writeInt(if (itemIsNew) 1 else 0)
        if (itemTags == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size goes before the elements so the reader knows how many tags to read. An
            // empty list writes 1 then 0.
            dest.writeInt(itemTags.size)
            itemTags.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        if (matchesFilters == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (matchesFilters) 1 else 0)
        }
        // The presence flag comes first, and ItemCardType writes its own contents only when a card
        // type is present.
        if (itemCardType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            itemCardType.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable
         * machinery looks it up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ManufacturerItem> = Creator()
    }

    class Creator : Parcelable.Creator<ManufacturerItem> {
        override fun createFromParcel(parcel: Parcel): ManufacturerItem {
            // The constructor arguments are positional and each read consumes the parcel in write
            // order. The `!!` on displayName throws if a null string was stored.
            return ManufacturerItem(
                ManufacturerItemInformation.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) StoreInformation.CREATOR.createFromParcel(parcel) else null,
                parcel.readString()!!,
                PickupLocation.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) PickupInterval.CREATOR.createFromParcel(parcel) else null,
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readInt() != 0,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                ItemType.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                if (parcel.readInt() != 0) {
                    val list = arrayListOf<ItemTagInfo>()
                    // The tag count is read once, when the range is built, before any tag is read.
                    for (i in 0 until parcel.readInt()) {
                        list.add(ItemTagInfo.CREATOR.createFromParcel(parcel))
                    }
                    list
                } else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) ItemCardType.CREATOR.createFromParcel(parcel) else null,
            )
        }

        /**
         * Required by Parcelable.Creator for building typed arrays, and it returns an array of
         * nulls.
         */
        override fun newArray(size: Int): Array<ManufacturerItem?> {
            return arrayOfNulls(size)
        }
    }
}
