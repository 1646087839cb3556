package com.app.tgtg.model.remote.user.response

import com.app.tgtg.model.remote.payment.Price
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MoneySavedResponse(
    @SerialName("money_saved")
    val moneySaved: Price? = null
)
