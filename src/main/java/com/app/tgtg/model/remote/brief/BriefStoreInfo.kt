/*
 * Holds a short summary of a store, decoded from JSON by kotlinx.serialization and passable
 * between Android components as a Parcelable.
 */
package com.app.tgtg.model.remote.brief

import android.os.Parcelable
import com.app.tgtg.model.remote.StoreId
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only storeId and storeDisplayName have null defaults; the timezone key is camelCase, unlike the
 * other snake_case keys.
 */
@Serializable
@Parcelize
data class BriefStoreInfo(
    @SerialName("store_id")
    val storeId: StoreId? = null,
    @SerialName("store_display_name")
    val storeDisplayName: String? = null,
    @SerialName("country_iso_code")
    val countryIsoCode: String?,
    @SerialName("logo_url")
    val storeLogoUrl: String?,
    @SerialName("storeTimeZone")
    val storeTimezone: String?
) : Parcelable
