package com.app.tgtg.model.remote.item.response

import com.app.tgtg.model.remote.manufacturer.request.AdapterItemType
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A block of text with an optional title. */
@Serializable
@SerialName("PARCEL_TEXT")
@Parcelize
data class TextMnuV2(
    val title: String? = null,
    val text: String? = null,
    @SerialName("type")
    override val elementType: AdapterItemType? = null
) : ElementMnuV2()
