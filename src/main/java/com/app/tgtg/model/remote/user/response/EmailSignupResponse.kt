/*
 * The answer to an e-mail sign-up: a SignupState, plus a pollingId or a loginResponse, each null
 * when absent.
 */
package com.app.tgtg.model.remote.user.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EmailSignupResponse(
    @SerialName("state")
    val state: SignupState,
    @SerialName("polling_id")
    val pollingId: String? = null,
    @SerialName("login_response")
    val loginResponse: LoginResponse? = null
)
