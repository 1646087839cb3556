package com.app.tgtg.model.remote.privacy

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Asks for a copy of the user's data, sent to [email]. */
@Serializable
data class ExportUserRequest(
    @SerialName("email")
    val email: String
)
