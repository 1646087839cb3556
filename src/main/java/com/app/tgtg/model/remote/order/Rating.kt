package com.app.tgtg.model.remote.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One star rating of an order, with the reasons the user ticked. */
@Parcelize
@Serializable
data class Rating(
    @SerialName("rating")
    val rating: Int,
    @SerialName("reasons")
    val reasons: List<String>? = null
) : Parcelable
