/*
 * Holds the two badges a banner may show: the latest earned and the latest in progress. Each is
 * null when the response leaves it out.
 */
package com.app.tgtg.model.remote.badge.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class UserBadgeBannerDetailsResponse(
    @SerialName("latest_achieved_badge")
    val latestAchievedBadge: UserBadgeBannerDetail? = null,
    @SerialName("latest_in_progress_badge")
    val latestInProgressBadge: UserBadgeBannerDetail? = null
) : Parcelable
