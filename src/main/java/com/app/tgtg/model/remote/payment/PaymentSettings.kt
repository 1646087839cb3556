package com.app.tgtg.model.remote.payment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The app settings' payment part: the bank transaction fee checkout shows and the card-issue warning. */
@Serializable
data class PaymentSettings(
    @SerialName("bank_transaction_fee")
    val bankTransactionFee: Price? = null,
    @SerialName("show_card_issue_warning")
    val showCardIssueWarning: Boolean = false
)
