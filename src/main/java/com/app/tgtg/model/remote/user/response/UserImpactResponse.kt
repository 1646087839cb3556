package com.app.tgtg.model.remote.user.response

import com.app.tgtg.model.remote.payment.Price
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** What the user's saved bags added up to. */
@Serializable
data class UserImpactResponse(
    @SerialName("co2e_saved")
    var dranoNia: Int = 0,
    @SerialName("money_saved")
    val moneySaved: Price? = null
)
