package com.app.tgtg.model.remote.badge.response

import android.os.Parcelable
import com.app.tgtg.model.remote.badge.BadgeCTA
import com.app.tgtg.model.remote.badge.BadgeProgress
import com.app.tgtg.model.remote.badge.BadgeUserStatus
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A badge in full: what it is for, the user's progress and what to do next. */
@Parcelize
@Serializable
data class UserBadgeDetailsResponse(
    @SerialName("badge_id")
    val badgeId: String,
    @SerialName("name")
    val name: String? = null,
    @SerialName("description")
    val description: String? = null,
    @SerialName("image_url")
    val imageUrl: String? = null,
    @SerialName("badge_user_status")
    val badgeUserStatus: BadgeUserStatus? = null,
    @SerialName("achieved_at")
    val achievedAt: String? = null,
    @SerialName("progress")
    val progress: BadgeProgress? = null,
    @SerialName("call_to_action")
    val callToAction: BadgeCTA? = null
) : Parcelable
