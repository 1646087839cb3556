/*
 * Wraps one optional recommended item, read from the JSON key "recommendation", and is Parcelable
 * so it can be passed between Android components.
 */
package com.app.tgtg.model.remote.item.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class AlternateRecommendedItemResponse(
    @SerialName("recommendation")
    val recommendedItem: BasicItem?
) : Parcelable
