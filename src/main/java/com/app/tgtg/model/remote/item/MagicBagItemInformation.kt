/*
 * Holds the item details of the MagicBag kind of BasicItemInformation. It is decoded from JSON and
 * parcelled through Parcelize. It fills the base properties with the same defaults as the other
 * kinds, so only itemId must be present. It adds a smiley report link and a flag for a price that
 * recently became dynamic.
 */
package com.app.tgtg.model.remote.item

import com.app.tgtg.model.remote.item.response.AllergensInfo
import com.app.tgtg.model.remote.item.response.PackagingOptions
import com.app.tgtg.model.remote.payment.Price
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both extra fields are nullable and default to null, so a missing key can be told apart from
 * false. Neither is compared in displayedParametersAreEqual, so a change to them alone does not
 * make a card count as changed.
 */
@Parcelize
@Serializable
data class MagicBagItemInformation(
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
    @SerialName("smiley_report_link")
    val smileyReportLink: String? = null,
    @SerialName("price_recently_became_dynamic")
    val priceRecentlyBecameDynamic: Boolean? = null
) : BasicItemInformation()
