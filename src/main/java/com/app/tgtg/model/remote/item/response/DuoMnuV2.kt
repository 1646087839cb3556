package com.app.tgtg.model.remote.item.response

import com.app.tgtg.model.remote.manufacturer.request.AdapterItemType
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Two parcel cards side by side. */
@Serializable
@SerialName("DUO_ITEMS_V2")
@Parcelize
data class DuoMnuV2(
    @SerialName("item_left")
    val itemLeft: BaseItemMnuV2,
    @SerialName("item_right")
    val itemRight: BaseItemMnuV2,
    @SerialName("type")
    override val elementType: AdapterItemType? = null
) : ElementMnuV2()
