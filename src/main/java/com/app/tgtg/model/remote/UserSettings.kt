/*
 * Holds the per-user settings the backend sends, decoded with kotlinx.serialization. Every field
 * has a default, so missing keys do not fail the decode. The two opt-in flags are private vars,
 * read through property and function forms and changed through explicit setters.
 * demographicScreens is replaced through its own setter. All of these change only this object.
 */
package com.app.tgtg.model.remote

import com.app.tgtg.model.remote.badge.response.UserBadgeBannerDetailsResponse
import com.app.tgtg.model.remote.user.response.C2CReferralResponse
import com.app.tgtg.model.remote.user.response.UserReferralResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** What the app shows this user: features switched on, campaigns and links. */
@Serializable
data class UserSettings(
    @SerialName("user_type")
    val userType: UserType? = null,
    @SerialName("show_manufacturer_items")
    val showManufacturerItems: Boolean = false,
    @SerialName("push_notifications_opt_in")
    private var pushOptIn: Boolean = false,
    @SerialName("newsletter_opt_in")
    private var newsletterOptIn: Boolean = false,
    @SerialName("has_special_rewards")
    val hasTorlaNia: Boolean = false,
    @SerialName("store_referral_url")
    val storeReferralUrl: String? = null,
    @SerialName("my_store_url")
    val myStoreUrl: String? = null,
    @SerialName("loyalty_card_terms_url")
    val loyaltyCardTermsUrl: String? = null,
    @SerialName("careers_url")
    val careersUrl: String? = null,
    @SerialName("mobile_user_loyalty_card")
    val mobileUserLoyaltyCard: MobileUserLoyaltyCard? = null,
    @SerialName("mobile_user_referral")
    var mobileUserReferral: UserReferralResponse? = null,
    @SerialName("mobile_c2c_referral")
    var mobileC2CReferral: C2CReferralResponse? = null,
    @SerialName("user_badge_details")
    val userBadgeDetails: UserBadgeBannerDetailsResponse? = null,
    @SerialName("demographic_screens")
    var demographicScreens: List<DemographicsScreens> = emptyList(),
    @SerialName("blog_url")
    val blogUrl: String? = null,
    @SerialName("is_manufacturer_supply_available")
    val isManufacturerSupplyAvailable: Boolean = false,
    @SerialName("user_badges_url")
    val userBadgesUrl: String? = null,
) {
    /** The demographic questions still to ask; emptied once the user has been through them. */
    @JvmName("updateDemographicScreens")
    fun setDemographicScreens(screens: List<DemographicsScreens>) {
        // On the JVM this function is named updateDemographicScreens, because the var's own setter
        // already has the name setDemographicScreens with the same parameter.
        demographicScreens = screens
    }

    /**
     * The property and function forms below read the same private field, so they always agree.
     */
    val wantsPushNotifications: Boolean get() = pushOptIn
    val wantsNewsletter: Boolean get() = newsletterOptIn

    fun wantsPushNotifications(): Boolean = pushOptIn
    fun wantsNewsletter(): Boolean = newsletterOptIn

    fun setWantsPushNotifications(enabled: Boolean) {
        // pushOptIn is a constructor property, so the new value counts in equals and hashCode and
        // is encoded under push_notifications_opt_in.
        pushOptIn = enabled
    }

    fun setWantsNewsletter(enabled: Boolean) {
        // The same holds here for newsletter_opt_in.
        newsletterOptIn = enabled
    }

    /** The page where the user recommends a store, when the backend offers one. */
    fun getUserStoreRecommendationUrl(): String? = storeReferralUrl?.takeIf { it.isNotBlank() }
}
