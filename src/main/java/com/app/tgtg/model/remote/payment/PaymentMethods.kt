package com.app.tgtg.model.remote.payment

import android.os.Parcelable
import com.app.tgtg.model.remote.order.response.PaymentProvider
import com.app.tgtg.model.remote.order.response.ProviderType
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One way to pay that the backend offers for an item. [adyenPayload] is the provider's own JSON
 * description of the method (or of the stored card) for its checkout components.
 */
@Parcelize
@Serializable
data class PaymentMethods(
    @SerialName("payment_provider")
    val paymentProvider: PaymentProvider? = null,
    @SerialName("payment_type")
    val paymentType: PaymentType? = null,
    @SerialName("provider_type")
    val providerType: ProviderType? = null,
    @SerialName("display_name")
    val displayName: String? = null,
    @SerialName("identifier")
    val cardIdentifier: String? = null,
    @SerialName("card_status")
    val cardStatus: CardStatus? = null,
    @SerialName("brands")
    val brands: List<String>? = null,
    @SerialName("adyen_api_payload")
    val adyenPayload: String? = null,
    @SerialName("show_zipcode")
    val showZipcode: Boolean = false
) : Parcelable
