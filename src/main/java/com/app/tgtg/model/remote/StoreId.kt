/*
 * Typed wrapper for a store identifier that serializes as its bare string and can be parcelled.
 */
package com.app.tgtg.model.remote

import android.os.Parcelable
import kotlin.jvm.JvmInline
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
@JvmInline
value class StoreId(val value: String) : Parcelable {
    /**
     * Blank or whitespace-only input throws IllegalArgumentException.
     */
    init {
        require(value.isNotBlank()) { "StoreId must not be blank" }
    }
}
