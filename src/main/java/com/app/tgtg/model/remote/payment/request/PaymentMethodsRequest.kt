/*
 * Request body wrapping a list of provider and payment-type entries under the supported_types JSON
 * key.
 */
package com.app.tgtg.model.remote.payment.request

import java.util.ArrayList
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaymentMethodsRequest(
    @SerialName("supported_types")
    val supportedTypes: ArrayList<PaymentMethodsRequestItem>
)
