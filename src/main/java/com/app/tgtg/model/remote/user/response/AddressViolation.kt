/*
 * Describes one address problem, with the affected field, its severity and a reason read from the
 * JSON key reason; kotlinx.serialization decodes it, and Parcelable lets Android pass it between
 * components.
 */
package com.app.tgtg.model.remote.user.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class AddressViolation(
    val field: AddressField?,
    val severity: InvalidAddressSeverity,
    @SerialName("reason")
    val invalidReason: String?
) : Parcelable
