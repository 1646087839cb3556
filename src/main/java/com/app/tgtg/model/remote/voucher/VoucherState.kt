package com.app.tgtg.model.remote.voucher

import kotlinx.serialization.Serializable

@Serializable
enum class VoucherState {
    ACTIVE,
    PENDING;

    /** The line under a voucher's name: when it stops being valid (ACTIVE) or starts (PENDING). */
    val stateString: Int
        get() = when (this) {
            ACTIVE -> com.app.tgtg.R.string.h15_voucher_valid_until
            PENDING -> com.app.tgtg.R.string.h15_voucher_valid_from
        }
}
