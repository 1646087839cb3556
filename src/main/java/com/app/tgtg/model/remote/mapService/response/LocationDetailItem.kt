/*
 * Decodes one map entry that ties an item ID and a store ID to a position, mapping snake_case JSON
 * keys through SerialName.
 */
package com.app.tgtg.model.remote.mapService.response

import com.app.tgtg.model.remote.ItemId
import com.app.tgtg.model.remote.StoreId
import com.app.tgtg.model.remote.item.LatLngInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Neither ID has a default, so both must be present for decoding to succeed.
 */
@Serializable
class LocationDetailItem(
    @SerialName("item_id")
    val itemId: ItemId,
    @SerialName("store_id")
    val storeId: StoreId,
    val location: LatLngInfo
)
