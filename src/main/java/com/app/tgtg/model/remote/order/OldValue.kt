/*
 * Holds an optional count and interval start and end as strings, decoded from JSON keys "start"
 * and "end" and passable between Android components as a Parcelable.
 */
package com.app.tgtg.model.remote.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so JSON that lacks any of these keys still decodes.
 */
@Serializable
@Parcelize
data class OldValue(
    var count: String? = null,
    @SerialName("start")
    var intervalStart: String? = null,
    @SerialName("end")
    var intervalEnd: String? = null
) : Parcelable
