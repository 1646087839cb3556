package com.app.tgtg.model.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

/** The reward a survey asks the user about. */
@Serializable
data class RewardSurveyInfo(
    @SerialName("reward_id")
    val rewardId: RewardId? = null,
    @SerialName("store_name")
    val storeName: String? = null
) {
    fun toJson(): String = json.encodeToString(serializer(), this)

    companion object {
        private val json = Json { configureJson(this) }

        /** Extra server keys are skipped instead of failing the decode. */
        @JvmStatic
        fun configureJson(builder: JsonBuilder) {
            builder.ignoreUnknownKeys = true
        }

        @JvmStatic
        fun fromJson(s: String): RewardSurveyInfo = json.decodeFromString(serializer(), s)
    }
}
