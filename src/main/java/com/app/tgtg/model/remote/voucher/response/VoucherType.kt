/*
 * Voucher kinds from the backend; USER_REFERRAL is the only value.
 */
package com.app.tgtg.model.remote.voucher.response

import kotlinx.serialization.Serializable

@Serializable
enum class VoucherType {
    USER_REFERRAL
}
