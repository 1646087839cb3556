package com.app.tgtg.model.remote.item

import android.os.Parcel
import android.os.Parcelable
import java.time.Instant
import java.time.ZoneId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/** A pickup window; both bounds are ISO-8601 instants as the backend sends them. */
@Serializable
data class PickupInterval(
    @SerialName("start")
    val intervalStart: String? = null,
    @SerialName("end")
    val intervalEnd: String? = null
) : Parcelable {

    /** Second of the local day at which the window opens, or null when the start is unknown. */
    @Transient
    val pickupWindowStartSecond: Int? = parse(intervalStart)
        ?.atZone(ZoneId.systemDefault())?.toLocalTime()?.toSecondOfDay()

    /** Length of the window in seconds, or null when either bound is unknown. */
    @Transient
    val pickupWindowLength: Long? = run {
        val start = parse(intervalStart) ?: return@run null
        val end = parse(intervalEnd) ?: return@run null
        end.epochSecond - start.epochSecond
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(intervalStart)
        dest.writeString(intervalEnd)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PickupInterval> = object : Parcelable.Creator<PickupInterval> {
            override fun createFromParcel(parcel: Parcel) = PickupInterval(parcel.readString(), parcel.readString())

            override fun newArray(size: Int) = arrayOfNulls<PickupInterval>(size)
        }

        private fun parse(value: String?): Instant? =
            value?.let { runCatching { Instant.parse(it) }.getOrNull() }
    }
}
