/*
 * Describes one category with its title, type and pickup options, read from snake_case JSON keys.
 */
package com.app.tgtg.model.remote.manufacturer.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a missing key decodes to null.
 */
@Serializable
data class ParcelMdoCategory(
    @SerialName("mdo_category_title")
    val mdoCategoryTitle: String? = null,
    @SerialName("mdo_category_type")
    val mdoCategoryType: ParcelMdoCategoryType? = null,
    @SerialName("delivery_methods")
    val mdoPickupOptions: List<PickupOption>? = null
)
