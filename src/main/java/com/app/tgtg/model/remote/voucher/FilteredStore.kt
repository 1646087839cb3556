package com.app.tgtg.model.remote.voucher

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A store named in a voucher's white- or blacklist. */
@Parcelize
@Serializable
data class FilteredStore(
    @SerialName("store_id")
    val storeId: String? = null,
    @SerialName("name")
    val name: String? = null
) : Parcelable
