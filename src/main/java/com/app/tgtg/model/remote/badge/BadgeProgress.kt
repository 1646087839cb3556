package com.app.tgtg.model.remote.badge

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** How far the user has come towards a badge, e.g. 3 of 10 bags saved. */
@Parcelize
@Serializable
data class BadgeProgress(
    @SerialName("current_progress")
    val currentProgress: Int = 0,
    @SerialName("max_progress")
    val maxProgress: Int = 0
) : Parcelable
