package com.app.tgtg.model.remote.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Where to send the user to approve a Satispay payment. */
@Parcelize
@Serializable
data class SatispayPayload(
    @SerialName("redirect_url")
    val redirectUrl: String? = null
) : Parcelable
