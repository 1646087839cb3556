/*
 * Request body that links a referral code of a given type, with snake_case JSON keys set through
 * kotlinx.serialization.
 */
package com.app.tgtg.model.remote.user.requests

import com.app.tgtg.model.remote.user.response.C2CReferralType
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * The device id may be left out, and then it stays null.
 */
@Serializable
data class LinkC2CReferralCodeRequest(
    @SerialName("referral_code")
    val referralCode : String,
    @SerialName("device_id")
    val secureAndroidId : String? = null,
    var type: C2CReferralType)
