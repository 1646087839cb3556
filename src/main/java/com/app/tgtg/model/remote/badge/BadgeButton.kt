package com.app.tgtg.model.remote.badge

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The button of a badge that leads to where the user can make progress. */
@Parcelize
@Serializable
data class BadgeButton(
    @SerialName("title")
    val title: String? = null,
    @SerialName("destination")
    val ctaDestination: BadgeCTADestination? = null
) : Parcelable
