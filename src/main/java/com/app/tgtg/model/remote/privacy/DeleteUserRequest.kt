package com.app.tgtg.model.remote.privacy

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Deletes the account; the device ids let the backend also forget this device. */
@Serializable
data class DeleteUserRequest(
    @SerialName("advertising_id")
    val advertisingId: String?,
    @SerialName("android_id")
    val androidId: String?
)
