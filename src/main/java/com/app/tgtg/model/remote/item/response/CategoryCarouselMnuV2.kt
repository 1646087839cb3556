package com.app.tgtg.model.remote.item.response

import com.app.tgtg.model.remote.manufacturer.request.AdapterItemType
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A swipeable row of category cards. */
@Serializable
@SerialName("SMALL_CARDS_CAROUSEL")
@Parcelize
data class CategoryCarouselMnuV2(
    val title: String? = null,
    val cards: List<CategoryCard> = emptyList(),
    @SerialName("type")
    override val elementType: AdapterItemType? = null
) : ElementMnuV2()
