package com.app.tgtg.model.remote.voucher

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Which stores take a voucher, with the text that says so. */
@Parcelize
@Serializable
data class StoreVoucherFilterType(
    @SerialName("filter_type")
    val filterType: String? = null,
    @SerialName("filter_string")
    val filterString: String? = null
) : Parcelable {
    /** The filter's position among none, whitelist and blacklist, as the vouchers screen looks it up. */
    val ordinal: Int
        get() = when (filterType?.uppercase()) {
            "WHITELIST" -> 1
            "BLACKLIST" -> 2
            else -> 0
        }
}
