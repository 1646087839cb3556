package com.app.tgtg.model.remote.item.response

import com.app.tgtg.model.remote.manufacturer.request.AdapterItemType
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A swipeable row of large parcel cards with a title and an action. */
@Serializable
@SerialName("HIGHLIGHTED_ITEM_CARDS_CAROUSEL")
@Parcelize
data class HighlightedItemCardsCarouselMnuV2(
    val title: String? = null,
    val subtitle: String? = null,
    @SerialName("action")
    val modularFeedAction: ModularFeedAction? = null,
    val items: List<BaseItemMnuV2> = emptyList(),
    @SerialName("type")
    override val elementType: AdapterItemType? = null
) : ElementMnuV2()
