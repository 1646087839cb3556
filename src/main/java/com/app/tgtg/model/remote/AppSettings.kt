/*
 * Holds the app-wide settings decoded from the backend with kotlinx.serialization, each JSON key
 * mapped by @SerialName. Every field has a default, so a response missing any key still decodes,
 * and paymentSettings falls back to an empty PaymentSettings instead of null.
 */
package com.app.tgtg.model.remote

import com.app.tgtg.model.remote.payment.PaymentSettings
import com.app.tgtg.model.remote.badge.response.UserBadgeBannerDetailsResponse
import com.app.tgtg.model.remote.user.response.UserReferralResponse
import app.api2.ServerMessage
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** App-wide settings from the backend: notices, links and campaigns. */
@Serializable
data class AppSettings(
    @SerialName("panic_message")
    val panicMessage: String? = null,
    @SerialName("server_message")
    val serverMessage: ServerMessage? = null,
    @SerialName("privacy_url")
    val privacyUrl: String? = null,
    @SerialName("terms_url")
    val termsUrl: String? = null,
    @SerialName("manufacturer_terms_url")
    val manufacturerTermsUrl: String? = null,
    @SerialName("user_referral_terms_url")
    private val userReferralTermsUrl: String? = null,
    @SerialName("mobile_user_referral")
    val mobileUserReferral: UserReferralResponse? = null,
    @SerialName("user_badge_details")
    val userBadgeDetails: UserBadgeBannerDetailsResponse? = null,
    @SerialName("payment_settings")
    val paymentSettings: PaymentSettings = PaymentSettings()
) {
    /**
     * The referral terms field is private, so this getter is the only way to read it. It still
     * decodes from user_referral_terms_url like the other fields.
     */
    fun getUserReferralTermsUrl(): String? = userReferralTermsUrl
}
