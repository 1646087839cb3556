package com.app.tgtg.model.remote.item

import android.os.Parcelable
import com.app.tgtg.model.remote.item.response.AllergensInfo
import com.app.tgtg.model.remote.item.response.PackagingOptions
import com.app.tgtg.model.remote.payment.Price
import kotlinx.serialization.Serializable

/** The "item" part of an item response; each item type carries its own kind. */
@Serializable
abstract class BasicItemInformation : Parcelable {
    abstract val itemId: String
    abstract val name: String
    abstract val description: String?
    abstract val coverPicture: Picture
    abstract val logoPicture: Picture
    abstract val itemPrice: Price?
    abstract val itemValue: Price?
    abstract val averageOverallRating: AverageOverallRating?
    abstract val packagingOption: PackagingOptions
    abstract val allergensInfo: AllergensInfo?
    abstract val dynamicPriceInfo: DynamicPriceInfo?
    abstract val positiveRatingReasons: List<String>?
    abstract val itemCategory: String?

    /** Diet labels such as VEGAN; only parcels carry them. */
    open val dietCategories: List<String>
        get() = emptyList()

    /** The price to show: what the customer pays. */
    val displayPrice: Price?
        get() = itemPrice

    /** The value to show struck through: what the food is worth. */
    val displayValue: Price?
        get() = itemValue

    /**
     * Only the fields an item card shows are compared, so a list can tell whether a row must be
     * redrawn.
     */
    open fun displayedParametersAreEqual(o: Any): Boolean {
        if (this === o) return true
        if (o !is BasicItemInformation) return false
        return itemId == o.itemId && name == o.name && coverPicture.displayedParametersAreEqual(o.coverPicture) &&
            itemPrice == o.itemPrice && itemValue == o.itemValue
    }
}
