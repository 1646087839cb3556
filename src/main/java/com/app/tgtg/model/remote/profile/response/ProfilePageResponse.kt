/*
 * Models the profile page payload: latest completed order, CO2e and money saved, pending orders,
 * referral card and special reward card data. fromJson decodes a JSON string into it, and toJson
 * writes it back. Every property has a default, so absent keys decode as null or false.
 */
package com.app.tgtg.model.remote.profile.response

import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.payment.Price
import com.app.tgtg.model.remote.profile.ProfilePageCO2Saved
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class ProfilePageResponse(
    @SerialName("latest_completed_order") val latestCompletedOrder: Order? = null,
    @SerialName("co2e_saved") var dranoNia: ProfilePageCO2Saved? = null,
    @SerialName("money_saved") var moneySaved: Price? = null,
    var pendingOrders: List<com.app.tgtg.model.remote.brief.BriefOrder>? = null,
    @SerialName("c2c_referral_card") var c2cReferralDetails: C2CReferralDetails? = null,
    @SerialName("show_special_reward_card") var showSpecialRewardCardV1: Boolean = false,
    @SerialName("mobile_special_reward_card_response") var specialRewardDetails: TorlaNiaDetails? = null
) {
    companion object {
        private val json = Json {
            // Keys with no matching property are skipped instead of making decoding throw.
            ignoreUnknownKeys = true
        }

        @JvmStatic
        fun fromJson(jsonString: String): ProfilePageResponse {
            return json.decodeFromString(serializer(), jsonString)
        }
    }

    /** The details page the rewards screen opens with: the special reward card's details. */
    val rewardDetailsPage: TorlaNiaDetails?
        get() = specialRewardDetails

    fun toJson(): String {
        // Json.Default leaves out properties still at their default values, such as null fields or
        // a false flag.
        return Json.Default.encodeToString(serializer(), this)
    }
}
