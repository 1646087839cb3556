/*
 * Serializable request body holding one nullable store id, written under the serial name store_id.
 */
package com.app.tgtg.model.remote.solbenia.request

import com.app.tgtg.model.remote.StoreId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RemoveHiddenStoreRequest(
    @SerialName("store_id")
    var storeId: StoreId?
)
