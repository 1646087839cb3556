/*
 * Serializable response holding a nullable state string, which is null when the field is absent.
 */
package com.app.tgtg.model.remote.solbenia.response

import kotlinx.serialization.Serializable

@Serializable
data class RemoveHiddenStoreResponse(
    var state: String? = null
)
