/*
 * The result of adding a voucher; OK is its only value.
 */
package com.app.tgtg.model.remote.voucher

import kotlinx.serialization.Serializable

@Serializable
enum class AddVoucherState {
    OK
}
