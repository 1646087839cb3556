/*
 * Serializable body holding one new email address, encoded under the JSON key new_email.
 */
package com.app.tgtg.model.remote.user.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EmailChangeRequest(
    @SerialName("new_email")
    val newEmail: String
)
