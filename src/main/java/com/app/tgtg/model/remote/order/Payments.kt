package com.app.tgtg.model.remote.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One payment of an order and how far it has got. */
@Parcelize
@Serializable
data class Payments(
    @SerialName("payment_id")
    val paymentId: String,
    @SerialName("state")
    val state: PaymentStatus? = null,
    @SerialName("failure_reason")
    val failureReason: String? = null
) : Parcelable
