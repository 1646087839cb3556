package com.app.tgtg.model.remote.user.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The answer to an e-mail sign-in: wait for the e-mailed code ([pollingId]), or more steps. */
@Serializable
data class EmailAuthenticateResponse(
    @SerialName("state")
    val state: EmailAuthenticateState,
    @SerialName("polling_id")
    val pollingId: String? = null
)
