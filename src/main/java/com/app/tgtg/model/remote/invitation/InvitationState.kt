package com.app.tgtg.model.remote.invitation

import kotlinx.serialization.Serializable

/** Where an invitation to collect someone else's order stands. */
@Serializable
enum class InvitationState {
    PENDING,
    ACCEPTED,
    FULFILLED
}
