package com.app.tgtg.model.remote.badge.response

import android.os.Parcelable
import com.app.tgtg.model.remote.badge.Badge
import com.app.tgtg.model.remote.badge.BadgeCollection
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** All badges of the user by collection, and the one earned last. */
@Parcelize
@Serializable
data class UserBadgesResponse(
    @SerialName("badge_collections")
    val badgeCollections: List<BadgeCollection> = emptyList(),
    @SerialName("latest_badge")
    val latestBadge: Badge? = null
) : Parcelable
