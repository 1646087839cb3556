package com.app.tgtg.model.remote.item

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A store achievement such as MEALS_SAVED or MONTHS_ON_PLATFORM, with its value as text. */
@Parcelize
@Serializable
data class StoreMilestone(
    @SerialName("type")
    val type: String? = null,
    @SerialName("value")
    val value: String? = null
) : Parcelable
