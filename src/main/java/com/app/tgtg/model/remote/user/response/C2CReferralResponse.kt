package com.app.tgtg.model.remote.user.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The user's refer-a-friend state and the popup to show about it. */
@Serializable
data class C2CReferralResponse(
    @SerialName("type")
    val type: C2CReferralType? = null,
    @SerialName("has_user_opted_in")
    val hasUserOptedIn: Boolean? = null,
    @SerialName("popup_details")
    val c2cReferralPopupDetails: C2CPopupDetails? = null
)
