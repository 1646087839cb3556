package com.app.tgtg.model.remote.item.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A section of the parcel feed: its elements in order. */
@Parcelize
@Serializable
data class GroupMnuV2(
    @SerialName("type")
    val groupType: String? = null,
    @SerialName("elements")
    val elements: List<ElementMnuV2> = emptyList()
) : Parcelable
