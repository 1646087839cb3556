/*
 * Holds one rating of an order: three required star ratings for user, item and time, plus optional
 * feedback and survey answers. Decoding fails if any of the three Rating values is absent, while
 * every later field defaults to null. Being Parcelable, it can travel between screens as one
 * object.
 */
package com.app.tgtg.model.remote.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class OrderRatingItem(
    @SerialName("user_rating")
    val userRating: Rating,
    @SerialName("item_rating")
    val itemRating: Rating,
    @SerialName("time_rating")
    val timeRating: Rating,
    @SerialName("positive_feedback")
    val positiveFeedback: List<String>? = null,
    @SerialName("comment")
    val comment: String? = null,
    @SerialName("shopped_here_before")
    val shoppedHereBefore: Boolean? = null,
    @SerialName("bought_anything_else")
    val boughtAnythingElse: Boolean? = null,
    @SerialName("how_much_spent")
    val howMuchSpent: String? = null,
    @SerialName("went_for_surprise_bag")
    val wentForSurpriseBag: Boolean? = null,
    @SerialName("calno_rix")
    val calnoRix: CalnoRix? = null
) : Parcelable
