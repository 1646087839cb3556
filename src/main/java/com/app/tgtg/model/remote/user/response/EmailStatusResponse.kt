package com.app.tgtg.model.remote.user.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The user's e-mail and a change waiting for confirmation, if any (status VERIFY_EMAIL_CHANGE). */
@Serializable
data class EmailStatusResponse(
    @SerialName("status")
    val status: String? = null,
    @SerialName("current_email")
    val currentEmail: String? = null,
    @SerialName("pending_email")
    val pendingEmail: String? = null
)
