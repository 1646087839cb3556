/*
 * Holds the server's referral popup settings (show flag, popup type, optional notification id),
 * which are read from JSON by fromJson, written by toJson, and passed between Android components
 * as a Parcelable.
 */
package com.app.tgtg.model.remote.user.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

@Serializable
@Parcelize
data class C2CPopupDetails(
    @SerialName("should_show")
    var c2cReferralPopupShouldShow: Boolean,
    @SerialName("type")
    val c2cReferralPopupType: C2CPopupType = C2CPopupType.UNKNOWN,
    @SerialName("notification_id")
    val notificationId: Int? = null,
) : Parcelable {

    companion object {

        private val json = Json { configureJson(this) }

        private fun configureJson(builder: JsonBuilder) {
            // Extra JSON fields are skipped, but an unrecognised type string still fails decoding.
            builder.ignoreUnknownKeys = true
        }

        @JvmStatic
        fun fromJson(s: String): C2CPopupDetails {
            return json.decodeFromString(serializer(), s)
        }
    }

    fun toJson(): String {
        // Uses the default Json, so a default type or a null notification id is left out of the
        // output.
        return Json.encodeToString(serializer(), this)
    }
}
