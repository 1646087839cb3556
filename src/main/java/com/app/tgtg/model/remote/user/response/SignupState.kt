package com.app.tgtg.model.remote.user.response

import kotlinx.serialization.Serializable

/** After an e-mail sign-up: WAIT for the e-mailed code, or already AUTHENTICATED. */
@Serializable
enum class SignupState {
    WAIT,
    AUTHENTICATED
}
