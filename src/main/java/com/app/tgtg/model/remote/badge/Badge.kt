package com.app.tgtg.model.remote.badge

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One badge in the user's collection. */
@Parcelize
@Serializable
data class Badge(
    @SerialName("badge_id")
    val id: String,
    @SerialName("name")
    val name: String? = null,
    @SerialName("image_url")
    val imageUrl: String? = null,
    @SerialName("badge_user_status")
    val badgeUserStatus: BadgeUserStatus? = null,
    @SerialName("progress")
    val progress: BadgeProgress? = null
) : Parcelable
