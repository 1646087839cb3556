package com.app.tgtg.model.remote.order

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Extra data (e.g. a 3-D Secure result) a provider needs to finish authorizing a payment. */
@Serializable
data class AdditionalAuthRequest(
    @SerialName("payload")
    val payload: String? = null
)
