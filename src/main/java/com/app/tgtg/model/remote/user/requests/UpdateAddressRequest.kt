package com.app.tgtg.model.remote.user.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Saves [address]; with [dryRun] the backend only validates it. */
@Serializable
data class UpdateAddressRequest(
    @SerialName("address")
    val address: UserAddress,
    @SerialName("dry_run")
    val dryRun: Boolean = false
)
