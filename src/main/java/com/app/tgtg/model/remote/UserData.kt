/*
 * Holds the signed-in user's account as the backend sends it. fromJson and toJson share one Json
 * instance set up by configureJson, so a saved copy round-trips under the same lenient rules. Many
 * profile fields are var and are changed in place. The computed properties only read fields.
 */
package com.app.tgtg.model.remote

import com.app.tgtg.model.remote.user.requests.DietaryPreferences
import com.app.tgtg.model.remote.user.requests.UserAddress
import com.app.tgtg.model.remote.user.requests.UserGender
import com.app.tgtg.model.remote.user.response.C2CReferralResponse
import com.app.tgtg.model.remote.user.response.UserReferralResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

/** The signed-in user's account data. */
@Serializable
data class UserData(
    @SerialName("user_id")
    val userId: String = "",
    @SerialName("name")
    var name: String? = null,
    @SerialName("email")
    var email: String? = null,
    @SerialName("phone_country_code")
    var phoneCountryCode: String? = null,
    @SerialName("phone_number")
    var phoneNumber: String? = null,
    @SerialName("country")
    var country: String? = null,
    @SerialName("country_id")
    val countryIso: String? = null,
    @SerialName("gender")
    var gender: UserGender? = null,
    @SerialName("birth_date")
    var birthDate: String? = null,
    @SerialName("dietary_preferences")
    var dietaryPreferences: DietaryPreferences? = null,
    @SerialName("user_addresses")
    val userAddresses: List<UserAddress>? = null,
    @SerialName("is_business")
    val isBusiness: Boolean = false,
    @SerialName("user_type")
    val userType: UserType? = null,
    @SerialName("should_verify_email")
    val shouldVerifyEmail: Boolean = false,
    @SerialName("has_active_orders")
    val hasActiveOrders: Boolean = false,
    @SerialName("has_active_email_change_request")
    val hasActiveEmailChangeRequest: Boolean = false,
    @SerialName("newsletter_opt_in")
    var newsletterOptIn: Boolean = false,
    @SerialName("push_notifications_opt_in")
    var wantsPushNotifications: Boolean = false,
    @SerialName("has_special_rewards")
    val hasTorlaNia: Boolean = false,
    @SerialName("blog_url")
    val blogUrl: String? = null,
    @SerialName("my_store_url")
    val myStoreUrl: String? = null,
    @SerialName("instagram_url")
    val instagramUrl: String? = null,
    @SerialName("mobile_user_referral")
    var mobileUserReferral: UserReferralResponse? = null,
    @SerialName("mobile_c2c_referral")
    var mobileC2CReferral: C2CReferralResponse? = null,
    @SerialName("mobile_user_loyalty_card")
    val mobileUserLoyaltyCard: MobileUserLoyaltyCard? = null,
    @SerialName("reward_survey_info")
    val rewardSurveyInfo: RewardSurveyInfo = RewardSurveyInfo(),
    @SerialName("feature_experiments")
    val featureExperiments: List<FeatureExperiment> = emptyList(),
    @SerialName("clear_gender")
    var clearGender: Boolean? = null,
    @SerialName("clear_dietary_preferences")
    var clearDietary: Boolean? = null,
    @SerialName("clear_date_of_birth")
    var clearDateOfBirth: Boolean? = null,
    @SerialName("terms_url")
    val termsUrl: String? = null,
    @SerialName("manufacturer_terms_url")
    val manufacturerTermsUrl: String? = null
) {
    // A second name for dietaryPreferences that reads and writes the same field, so a change made
    // through either one is seen by both.
    var dietary: DietaryPreferences?
        get() = dietaryPreferences
        set(value) {
            dietaryPreferences = value
        }

    /** The user's country as an ISO code, the default region of their phone number. */
    val countryCode: String?
        get() = countryIso ?: country

    /** The user's phone country code, else the calling code of their country ("+45" for DK). */
    val phoneCountryCodeSuggestion: String?
        get() {
            // A blank stored code counts as none and falls through to the country lookup.
            phoneCountryCode?.takeIf { it.isNotBlank() }?.let { return it }
            // countryIso (from country_id) wins over country; when both are null there is no
            // suggestion.
            val iso = countryCode ?: return null
            // The phone number library works with upper-case region codes, so "se" becomes "SE"
            // and yields 46.
            val code = com.google.i18n.phonenumbers.PhoneNumberUtil.getInstance().getCountryCodeForRegion(iso.uppercase())
            // The library returns 0 for a region it does not know, e.g. "XX", and that gives null
            // instead of "+0".
            return if (code == 0) null else "+$code"
        }

    fun wantsNewsletter(): Boolean = newsletterOptIn

    fun wantsPushNotifications(): Boolean = wantsPushNotifications

    val wantsNewsletter: Boolean
        get() = newsletterOptIn

    // False when userType is null, as it is when the key is missing or has been coerced away.
    fun isCharityUser(): Boolean = userType == UserType.CHARITY_USER

    // Encodes with the shared instance. With encodeDefaults off, fields still at their default
    // values are left out of the text.
    fun toJson(): String = json.encodeToString(serializer(), this)

    companion object {
        private val json = Json { configureJson(this) }

        /** Extra server keys are skipped and missing ones take their defaults. */
        @JvmStatic
        fun configureJson(builder: JsonBuilder) {
            // An unknown key in the response is skipped instead of throwing a
            // SerializationException.
            builder.ignoreUnknownKeys = true
            // A JSON null for a non-null field, or an unknown enum name, takes the field's
            // default. For example, "is_business": null gives false, and an unrecognised user_type
            // gives null.
            builder.coerceInputValues = true
        }

        // Throws SerializationException on malformed JSON. Because every field has a default, "{}"
        // decodes to a user with all defaults.
        @JvmStatic
        fun fromJson(s: String): UserData = json.decodeFromString(serializer(), s)
    }
}
