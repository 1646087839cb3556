/*
 * Serializable request body holding one nullable code, sent under the serial name unlock_code.
 */
package com.app.tgtg.model.remote.solbenia.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UnlockHiddenStoreRequest(
    @SerialName("unlock_code")
    var code: String?
)
