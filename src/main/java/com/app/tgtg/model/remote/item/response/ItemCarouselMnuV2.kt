package com.app.tgtg.model.remote.item.response

import com.app.tgtg.model.remote.manufacturer.request.AdapterItemType
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A swipeable row of parcel cards. */
@Serializable
@SerialName("ITEM_CARDS_CAROUSEL")
@Parcelize
data class ItemCarouselMnuV2(
    val title: String? = null,
    val items: List<BaseItemMnuV2> = emptyList(),
    @SerialName("type")
    override val elementType: AdapterItemType? = null
) : ElementMnuV2()
