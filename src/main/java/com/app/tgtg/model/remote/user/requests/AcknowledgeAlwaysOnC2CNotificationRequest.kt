package com.app.tgtg.model.remote.user.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Tells the backend the user saw a refer-a-friend notification. */
@Serializable
data class AcknowledgeAlwaysOnC2CNotificationRequest(
    @SerialName("notification_id")
    val notificationId: Int
)
