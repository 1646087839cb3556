/*
 * Decodes push_notification_settings into PushNotificationsSettings; decoding fails when that key
 * is missing, since the field has no default.
 */
package com.app.tgtg.model.remote.user.response

import com.app.tgtg.model.remote.PushNotificationsSettings
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PushNotificationSettingsResponse(
    @SerialName("push_notification_settings")
    val pushNotificationsSettings: PushNotificationsSettings
)
