/*
 * Email-update response in which snake_case JSON keys map to fields, and each field takes its
 * default when missing.
 */
package com.app.tgtg.model.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateEmailResult(
    @SerialName("email_updated")
    var emailUpdated: Int = 0,
    var msg: String? = null,
    @SerialName("status_code")
    var statusCode: Int = 0
)
