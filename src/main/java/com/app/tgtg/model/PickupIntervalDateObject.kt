/*
 * Serializable pickup window whose "start" and "end" JSON fields become nullable Dates through
 * DateSerializer; a missing field stays null.
 */
package com.app.tgtg.model

import com.app.tgtg.model.remote.DateSerializer
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PickupIntervalDateObject(
    @SerialName("start")
    @Serializable(with = DateSerializer::class)
    private var pickupStart: Date? = null,
    @SerialName("end")
    @Serializable(with = DateSerializer::class)
    private var pickupEnd: Date? = null,
)
