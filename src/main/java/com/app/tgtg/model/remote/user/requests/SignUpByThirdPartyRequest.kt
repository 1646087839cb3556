package com.app.tgtg.model.remote.user.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Signs up with a Google or Facebook account, identified by its [accessToken]. */
@Serializable
data class SignUpByThirdPartyRequest(
    @SerialName("access_token")
    val accessToken: String,
    @SerialName("device_type")
    val deviceType: String,
    @SerialName("provider")
    val provider: String,
    @SerialName("country_id")
    val countryIso: String,
    @SerialName("newsletter_opt_in")
    val newsletterOptIn: Boolean,
    @SerialName("terms_accepted")
    val termsAccepted: Boolean
)
