package com.app.tgtg.model.remote.item.response

import com.app.tgtg.model.remote.manufacturer.request.AdapterItemType
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A single parcel card. */
@Serializable
@SerialName("ITEM")
@Parcelize
data class ItemMnuV2(
    val item: BaseItemMnuV2,
    @SerialName("type")
    override val elementType: AdapterItemType? = null
) : ElementMnuV2()
