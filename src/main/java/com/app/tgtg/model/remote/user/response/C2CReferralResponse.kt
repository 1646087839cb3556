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
    val c2cReferralPopupDetails: C2CPopupDetails? = null,
    @SerialName("reward_details")
    val c2cReferralRewardDetails: C2CReferralRewardDetails? = null,
    @SerialName("referral_code")
    val c2cReferralCode: String? = null,
    @SerialName("country_iso_code")
    val countryIsoCode: String? = null,
    @SerialName("onelink_campaign_name")
    val onelinkCampaignName: String? = null,
    @SerialName("terms_url")
    val termsUrl: String? = null,
    @SerialName("period_end_at_utc")
    val c2cReferralPeriodEndAtUtc: String? = null
)
