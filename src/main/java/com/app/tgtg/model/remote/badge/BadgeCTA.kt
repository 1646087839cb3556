/*
 * Pairs an optional badge button with an optional discover bucket, read from the JSON keys
 * "button" and "bucket".
 */
package com.app.tgtg.model.remote.badge

import android.os.Parcelable
import com.app.tgtg.model.remote.discover.response.DiscoverBucket
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When a key is missing, its field stays null.
 */
@Serializable
@Parcelize
data class BadgeCTA(
    @SerialName("button")
    var badgeButton: BadgeButton? = null,
    @SerialName("bucket")
    var badgeBucket: DiscoverBucket? = null
) : Parcelable
