/*
 * Tags AuthorizationPayload.type; serialized by each constant's exact name.
 */
package com.app.tgtg.model.remote.order

import kotlinx.serialization.Serializable

@Serializable
enum class AuthPayloadType {
    ADYEN_AUTH_PAYLOAD,
    SATISPAY_AUTH_PAYLOAD,
    VOUCHER_AUTH_PAYLOAD,
    CHARITY_AUTH_PAYLOAD
}
