/*
 * Describes a store as the backend sends it, with its location, pictures, milestones and items,
 * and parcels it by hand. writeToParcel and createFromParcel are a pair that must stay in step:
 * each field is written and read at the same position with matching Parcel methods. A new field
 * has to be added at the same place in both, or every later field is read from the wrong bytes.
 */
package com.app.tgtg.model.remote.item

import android.os.Parcel
import android.os.Parcelable
import com.app.tgtg.model.remote.StoreId
import com.app.tgtg.model.remote.item.response.BasicItem
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StoreInformation(
    @SerialName("store_id")
    val storeId: StoreId? = null,
    @SerialName("store_name")
    val storeName: String? = null,
    @SerialName("branch")
    val branch: String? = null,
    @SerialName("description")
    val description: String? = null,
    @SerialName("website")
    val website: String? = null,
    @SerialName("phone_number")
    val phoneNumber: String? = null,
    @SerialName("email")
    val email: String? = null,
    @SerialName("tax_identifier")
    val taxIdentifier: String? = null,
    @SerialName("store_location")
    val storeLocation: StoreLocation = StoreLocation(),
    @SerialName("logo_picture")
    val logoPicture: Picture = Picture(),
    @SerialName("cover_picture")
    val coverImage: Picture = Picture(),
    @SerialName("distance")
    val distance: Double = 0.0,
    @SerialName("we_care")
    val weCare: Boolean = false,
    @SerialName("delivery_method")
    val deliveryMethod: DeliveryMethod? = null,
    @SerialName("milestones")
    val milestones: List<StoreMilestone>? = null,
    @SerialName("items")
    val items: List<BasicItem>? = null
) : Parcelable {

    /** "Name - Branch", or just the name when the store has no branch. */
    val storeNameAndBranch: String?
        get() = if (branch.isNullOrBlank()) storeName else "$storeName - $branch"

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The id is written as its plain string and wrapped in StoreId again on reading; a missing
        // id stays null.
        dest.writeString(storeId?.value)
        dest.writeString(storeName)
        dest.writeString(branch)
        dest.writeString(description)
        dest.writeString(website)
        dest.writeString(phoneNumber)
        dest.writeString(email)
        dest.writeString(taxIdentifier)
        // These three are nested Parcelables. The reader replaces a null with an empty default, so
        // these fields stay non-null.
        dest.writeParcelable(storeLocation, flags)
        dest.writeParcelable(logoPicture, flags)
        dest.writeParcelable(coverImage, flags)
        dest.writeDouble(distance)
        // Written as 1 or 0; the reader treats any non-zero value as true.
        dest.writeInt(if (weCare) 1 else 0)
        // Written by constant name, or null when unset; the reader converts it back with valueOf.
        dest.writeString(deliveryMethod?.name)
        // Both lists go through writeList and come back through readArrayList, so a null list is
        // read back as null rather than as an empty list.
        dest.writeList(milestones)
        dest.writeList(items)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoreInformation> = object : Parcelable.Creator<StoreInformation> {
            // readArrayList returns an untyped list, so the result is cast; the cast is unchecked,
            // and element types are not verified here.
            @Suppress("UNCHECKED_CAST", "DEPRECATION")
            override fun createFromParcel(parcel: Parcel): StoreInformation {
                // This class's loader is used to find the classes of the nested Parcelables and of
                // the list elements.
                val loader = StoreInformation::class.java.classLoader
                // Named arguments are still evaluated in source order, so the reads run in exactly
                // the order written here, which matches writeToParcel.
                return StoreInformation(
                    storeId = parcel.readString()?.let { StoreId(it) },
                    storeName = parcel.readString(),
                    branch = parcel.readString(),
                    description = parcel.readString(),
                    website = parcel.readString(),
                    phoneNumber = parcel.readString(),
                    email = parcel.readString(),
                    taxIdentifier = parcel.readString(),
                    storeLocation = parcel.readParcelable(loader) ?: StoreLocation(),
                    logoPicture = parcel.readParcelable(loader) ?: Picture(),
                    coverImage = parcel.readParcelable(loader) ?: Picture(),
                    distance = parcel.readDouble(),
                    weCare = parcel.readInt() != 0,
                    deliveryMethod = parcel.readString()?.let { DeliveryMethod.valueOf(it) },
                    milestones = parcel.readArrayList(loader) as List<StoreMilestone>?,
                    items = parcel.readArrayList(loader) as List<BasicItem>?
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<StoreInformation>(size)
        }
    }
}
