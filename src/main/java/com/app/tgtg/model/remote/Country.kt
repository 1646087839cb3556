package com.app.tgtg.model.remote

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A country the service runs in, with its own terms and privacy pages. */
@Parcelize
@Serializable
data class Country(
    @SerialName("iso")
    val iso: String,
    @SerialName("display_name")
    val displayName: String,
    @SerialName("terms_url")
    val termsUrl: String? = null,
    @SerialName("privacy_url")
    val privacyUrl: String? = null
) : Parcelable {
    override fun toString(): String = displayName
}
