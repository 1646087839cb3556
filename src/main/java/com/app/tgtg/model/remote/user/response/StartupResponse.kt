/*
 * Holds the startup payload decoded with kotlinx.serialization, mapping each snake_case JSON key
 * onto a nullable property for settings, user data, orders, brief and received orders, and push
 * notification settings.
 */
package com.app.tgtg.model.remote.user.response

import com.app.tgtg.model.remote.AppSettings
import com.app.tgtg.model.remote.PushNotificationsSettings
import com.app.tgtg.model.remote.UserData
import com.app.tgtg.model.remote.UserSettings
import com.app.tgtg.model.remote.brief.BriefOrder
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StartupResponse(

@SerialName("app_settings")
var appSettings: AppSettings? = null,

@SerialName("orders")
var orders: ListOrders? = null,

@SerialName("user")
var user : UserData? = null,

@SerialName("user_settings")
var userSettings: UserSettings? = null,

@SerialName("brief_orders")
var briefOrders: List<BriefOrder>? = null,

@SerialName("received_orders")
val receivedOrders: List<BriefOrder>?,

@SerialName("user_push_notification_settings")
val pushNotificationsSettings: PushNotificationsSettings? = null
)
