/*
 * Holds a shower duration split into hours and minutes, both 0 when absent. inMinutes is computed
 * when the object is constructed and is neither serialized nor parcelled, so it is rebuilt from
 * the two fields after either is read back; for example, 1 hour and 25 minutes gives 85.
 */
package com.app.tgtg.model.remote.profile

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Parcelize
@Serializable
data class ProfilePageCO2SavedHotShower(
    @SerialName("value_minute")
    val valueMinute: Int = 0,
    @SerialName("value_hour")
    val valueHour: Int = 0
) : Parcelable {
    /** The whole duration in minutes. */
    @IgnoredOnParcel
    @Transient
    val inMinutes: Int = valueHour * 60 + valueMinute
}
