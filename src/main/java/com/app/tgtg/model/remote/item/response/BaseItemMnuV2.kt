/*
 * Holds one item record decoded by kotlinx.serialization from snake_case JSON keys and passed
 * between Android components as a Parcelable.
 */
package com.app.tgtg.model.remote.item.response

import android.os.Parcelable
import com.app.tgtg.model.remote.ItemId
import com.app.tgtg.model.remote.item.ItemTagInfo
import com.app.tgtg.model.remote.item.Picture
import com.app.tgtg.model.remote.manufacturer.response.ManufacturerItemProperties
import com.app.tgtg.model.remote.payment.Price
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties without defaults, such as availableStock and manufacturerItemProperties, are
 * required, so decoding fails when their keys are missing; tags has no SerialName and is read from
 * the key "tags".
 */
@Serializable
@Parcelize
data class BaseItemMnuV2(
    @SerialName("item_id") val itemId: ItemId,
    @SerialName("item_type") val itemType: ItemType,
    @SerialName("name") val itemName: String?,
    @SerialName("subtitle") val subtitle: String?,
    @SerialName("item_price") val itemPrice: Price?,
    @SerialName("item_value") val itemValue: Price?,
    @SerialName("available_stock") val availableStock: Int,
    @SerialName("cover_picture") val coverPicture: Picture?,
    @SerialName("manufacturer_properties") val manufacturerItemProperties: ManufacturerItemProperties,
    // Optional in the payload; absent means null
    val tags: List<ItemTagInfo>? = null
) : Parcelable
