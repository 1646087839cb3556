package com.app.tgtg.model.remote.user.response

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * inMinutes is set once at construction (1 h, 15 min gives 75); reassigning either var won't
 * update it.
 */
@Serializable
@Parcelize
data class DranoNiaHotShower(
    @SerialName("value_minute")
    var valueMinute: Int,
    @SerialName("value_hour")
    var valueHour: Int,
) : Parcelable {
    // Total duration in minutes; serialized as an optional field, never parcelled.
    @IgnoredOnParcel
    val inMinutes = valueHour * 60 + valueMinute
}
