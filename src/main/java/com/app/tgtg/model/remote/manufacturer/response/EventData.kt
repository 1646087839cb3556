package com.app.tgtg.model.remote.manufacturer.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Counts of the parcel feed that go into analytics. */
@Parcelize
@Serializable
data class EventData(
    @SerialName("available_item_count")
    val availableItemCount: Int = 0,
    @SerialName("sold_out_item_count")
    val soldOutItemCount: Int = 0
) : Parcelable
