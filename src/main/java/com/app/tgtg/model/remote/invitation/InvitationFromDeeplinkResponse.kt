package com.app.tgtg.model.remote.invitation

import com.app.tgtg.model.remote.item.response.AllergensInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The invitation behind a shared link, with the order it is for. */
@Serializable
data class InvitationFromDeeplinkResponse(
    @SerialName("invitation")
    val invitation: Invitation? = null,
    @SerialName("order_data")
    val orderDataForInvitation: OrderDataForInvitation? = null,
    @SerialName("allergens_info")
    val allergensInfo: AllergensInfo? = null
)
