/*
 * Request body that sends a nullable email address under the email key.
 */
package com.app.tgtg.model.remote.order.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrderConfirmedEmailRequest(
    @SerialName("email")
    var email: String?
)
