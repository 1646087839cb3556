/*
 * The three supported-type lists tell the backend what this app can draw; callers fill them from
 * the companion lists.
 */
package com.app.tgtg.model.remote.manufacturer.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Asks for the parcel feed, telling the backend which group, element and action types the app draws. */
@Serializable
data class ManufacturerItemsV2Request(
    @SerialName("supported_group_types")
    val supportedGroupTypes: List<String>,
    @SerialName("supported_element_types")
    val supportedElementTypes: List<String>,
    @SerialName("supported_action_types")
    val supportedActionTypes: List<String>,
    @SerialName("manufacturer_id")
    val manufacturerId: String? = null,
    @SerialName("search_query")
    val searchQuery: String = ""
) {
    /**
     * Computed once, when the companion is first used.
     */
    companion object {
        val knownGroupTypes: List<String> = listOf("GROUP")
        /**
         * Built from AdapterItemType, so a new entry there is advertised here with no further
         * change, and its name must match the backend's type.
         */
        val knownElementTypes: List<String> = AdapterItemType.entries.map { it.name }
        val knownActionTypes: List<String> = ActionType.entries.map { it.name }
    }
}
