package com.app.tgtg.model.remote.badge.response

import android.os.Parcelable
import com.app.tgtg.model.remote.badge.BadgeProgress
import com.app.tgtg.model.remote.badge.BadgeUserStatus
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The badge a banner shows, with how many badges the user has in all. */
@Parcelize
@Serializable
data class UserBadgeBannerDetail(
    @SerialName("badge_id")
    val badgeId: String? = null,
    @SerialName("image_url")
    val imageUrl: String? = null,
    @SerialName("badge_user_status")
    val badgeUserStatus: BadgeUserStatus? = null,
    @SerialName("progress")
    val progress: BadgeProgress? = null,
    @SerialName("achieved_at")
    val achievedAt: String? = null,
    @SerialName("total_badges")
    var totalBadges: Int? = null
) : Parcelable
