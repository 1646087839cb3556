/*
 * Serializable response with one nullable state string, which is null when decoding finds no such
 * field.
 */
package com.app.tgtg.model.remote.solbenia.response

import kotlinx.serialization.Serializable

@Serializable
data class UnlockHiddenStoreResponse(
    var state: String? = null
)
