package com.app.tgtg.model.remote.voucher

import kotlinx.serialization.Serializable

/** Whether a voucher usage took value off the voucher (PAYMENT) or gave it back (REFUND). */
@Serializable
enum class UsageDetailsType {
    PAYMENT,
    REFUND
}
