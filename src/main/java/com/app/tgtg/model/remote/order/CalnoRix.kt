package com.app.tgtg.model.remote.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The would-you-recommend score of a parcel order and the comment given with it. */
@Parcelize
@Serializable
data class CalnoRix(
    @SerialName("recommendation")
    val recommendation: Int? = null,
    @SerialName("comment")
    val comment: String? = null
) : Parcelable
