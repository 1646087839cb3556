/*
 * Holds the item details of a manufacturer parcel. It is the only BasicItemInformation kind here
 * that overrides dietCategories and carries the manufacturer's information. Unlike the Parcelize
 * kinds, it implements Parcelable by hand. writeToParcel encodes the whole object as one JSON
 * string, and CREATOR decodes that string back with the same Json instance. Parcelling therefore
 * follows the serializer, and covers every field the serializer covers.
 */
package com.app.tgtg.model.remote.item

import com.app.tgtg.model.remote.item.response.AllergensInfo
import com.app.tgtg.model.remote.item.response.PackagingOptions
import com.app.tgtg.model.remote.payment.Price
import android.os.Parcel
import android.os.Parcelable
import com.app.tgtg.model.remote.manufacturer.response.ManufacturerInformation
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class ManufacturerItemInformation(
    @SerialName("item_id")
    override val itemId: String,
    @SerialName("name")
    override val name: String = "",
    @SerialName("description")
    override val description: String? = null,
    @SerialName("cover_picture")
    override val coverPicture: Picture = Picture(),
    @SerialName("logo_picture")
    override val logoPicture: Picture = Picture(),
    @SerialName("item_price")
    override val itemPrice: Price? = null,
    @SerialName("item_value")
    override val itemValue: Price? = null,
    @SerialName("average_overall_rating")
    override val averageOverallRating: AverageOverallRating? = null,
    @SerialName("packaging_option")
    override val packagingOption: PackagingOptions = PackagingOptions.UNKNOWN,
    @SerialName("allergens_info")
    override val allergensInfo: AllergensInfo? = null,
    @SerialName("dynamic_price_info")
    override val dynamicPriceInfo: DynamicPriceInfo? = null,
    @SerialName("positive_rating_reasons")
    override val positiveRatingReasons: List<String>? = null,
    @SerialName("item_category")
    override val itemCategory: String? = null,
    @SerialName("diet_categories")
    override val dietCategories: List<String> = emptyList(),
    @SerialName("manufacturer_information")
    val manufacturerInformation: ManufacturerInformation = ManufacturerInformation()
) : BasicItemInformation() {

    /** Diet labels as they appear in [dietCategories]. */
    enum class DietCategory {
        VEGAN,
        VEGETARIAN
    }

    override fun describeContents(): Int = 0

    // Written as its JSON form, the same text the backend sends.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // serializer() is the generated serializer of this class, so a new @SerialName field is
        // parcelled without any change to this method.
        dest.writeString(json.encodeToString(serializer(), this))
    }

    companion object {
        /**
         * One Json instance serves both directions. ignoreUnknownKeys lets decoding skip keys that
         * the serializer does not declare.
         */
        private val json = Json { ignoreUnknownKeys = true }

        @JvmField
        val CREATOR: Parcelable.Creator<ManufacturerItemInformation> =
            object : Parcelable.Creator<ManufacturerItemInformation> {
                // Reads the single string written by writeToParcel. The !! throws if that string
                // is null, and decodeFromString throws on text it cannot parse.
                override fun createFromParcel(parcel: Parcel) =
                    json.decodeFromString(serializer(), parcel.readString()!!)

                override fun newArray(size: Int) = arrayOfNulls<ManufacturerItemInformation>(size)
            }
    }
}
