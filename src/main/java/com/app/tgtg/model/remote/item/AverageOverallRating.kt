/*
 * Holds a rating summary, decoded from JSON and parcelled through Parcelize.
 */
package com.app.tgtg.model.remote.item

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys decode to zero, so an unrated item reads as 0.0 from 0 ratings over 0 months.
 */
@Parcelize
@Serializable
data class AverageOverallRating(
    @SerialName("average_overall_rating")
    val displayValue: Double = 0.0,
    @SerialName("rating_count")
    val ratingCount: Int = 0,
    @SerialName("month_count")
    val monthCount: Int = 0
) : Parcelable
