/*
 * Request body for signing up by e-mail; `os` is sent as device_type and `countryIso` as
 * country_id.
 */
package com.app.tgtg.model.remote.user.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is required, so each must be set.
 */
@Serializable
data class SignUpByEmailRequest(
    @SerialName("email")
    val email: String,
    @SerialName("device_type")
    val os: String,
    @SerialName("newsletter_opt_in")
    val newsletterOptIn: Boolean,
    @SerialName("terms_accepted")
    val termsAccepted: Boolean,
    @SerialName("country_id")
    val countryIso: String
)
