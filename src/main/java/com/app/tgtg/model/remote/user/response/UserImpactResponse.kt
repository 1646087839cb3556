package com.app.tgtg.model.remote.user.response

import com.app.tgtg.model.remote.payment.Price
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** What the user's saved bags added up to. */
@Serializable
data class UserImpactResponse(
    @SerialName("co2e_saved")
    val dranoNia: DranoNiaResponse? = null,
    @SerialName("money_saved")
    val moneySaved: Price? = null
)
