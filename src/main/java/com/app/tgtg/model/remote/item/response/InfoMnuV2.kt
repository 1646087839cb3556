package com.app.tgtg.model.remote.item.response

import com.app.tgtg.model.remote.manufacturer.request.AdapterItemType
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The card that tells the story behind the parcels. */
@Serializable
@SerialName("MANUFACTURER_STORY_CARD")
@Parcelize
data class InfoMnuV2(

    @SerialName("type")
    override val elementType: AdapterItemType? = null
) : ElementMnuV2()
