package app.analytics2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One item seen on screen, queued and sent in batches as an IMPRESSIONS tracking event. */
@Serializable
data class Impression(
    @SerialName("id") var id: String? = null,
    @SerialName("facebook_page_id") val facebookPageId: String? = null,
    @SerialName("session_id") val sessionId: String? = null,
    @SerialName("device_id") val deviceId: String? = null,
    @SerialName("device_platform") val devicePlatform: String? = null,
    @SerialName("app_version") val appVersion: String? = null,
    @SerialName("store_branch_name") val storeBranchName: String? = null,
    @SerialName("item_category") val itemCategory: String? = null,
    @SerialName("item_id") val itemId: String? = null,
    @SerialName("context_type") val contextType: ContextType? = null,
    @SerialName("item_count") val itemCount: Int = 0,
    @SerialName("page_name") val pageName: String? = null,
    @SerialName("hor_pos") val horPos: Int = 0,
    @SerialName("image_url_high") val imageUrlHigh: String? = null,
    @SerialName("image_url_low") val imageUrlLow: String? = null,
    @SerialName("vert_pos") val vertPos: Int = 0,
    @SerialName("client_date") var clientDate: String? = null,
    @SerialName("client_time") var clientTime: String? = null,
)
