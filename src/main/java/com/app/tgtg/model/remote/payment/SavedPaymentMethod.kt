package com.app.tgtg.model.remote.payment

import android.os.Parcelable
import com.app.tgtg.model.remote.order.response.PaymentProvider
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A card the user saved with a payment provider. */
@Parcelize
@Serializable
data class SavedPaymentMethod(
    @SerialName("payment_provider")
    val paymentProvider: PaymentProvider? = null,
    @SerialName("payment_type")
    val paymentType: PaymentType? = null,
    @SerialName("display_name")
    val displayName: String? = null,
    @SerialName("identifier")
    val cardIdentifier: String? = null,
    @SerialName("card_status")
    val cardStatus: CardStatus? = null
) : Parcelable
