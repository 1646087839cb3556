package com.app.tgtg.model.remote.voucher

import android.os.Parcelable
import com.app.tgtg.model.remote.voucher.response.VoucherType
import kotlinx.serialization.Serializable

/** A voucher of the user; it holds either an amount of money or a number of free bags. */
@Serializable
sealed class BasicVoucher : Parcelable {
    abstract val id: String
    abstract val name: String?
    abstract val shortDescription: String?
    abstract val state: VoucherState?
    abstract val voucherType: VoucherType?
    abstract val validFromUtc: String?
    abstract val validToUtc: String?
    abstract val termsLink: String?
    abstract val storeVoucherFilterType: StoreVoucherFilterType?
}
