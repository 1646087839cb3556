/*
 * Decoded JSON response that is Parcelable, so Android components can pass it; SerialName maps
 * snake_case keys onto the properties.
 */
package com.app.tgtg.model.remote.manufacturer.response

import android.os.Parcelable
import com.app.tgtg.model.remote.item.response.GroupMnuV2
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails if groups or event_data is absent, since neither has a default.
 */
@Serializable
@Parcelize
data class ManufacturerItemsV2Response(
    @SerialName("navigation_header")
    val navigationHeader: ModularFeedNavigationHolder?,
    val groups: List<GroupMnuV2>,
    @SerialName("event_data")
    val eventData: EventData
) : Parcelable
