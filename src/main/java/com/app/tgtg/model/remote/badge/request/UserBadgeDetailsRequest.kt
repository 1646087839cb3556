/*
 * Request body asking for one badge's details by id, with an origin that may be null.
 */
package com.app.tgtg.model.remote.badge.request

import com.app.tgtg.model.remote.item.LatLngInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserBadgeDetailsRequest(
    @SerialName("badge_id")
    val badgeId: String,
    @SerialName("origin")
    val origin: LatLngInfo?
)
