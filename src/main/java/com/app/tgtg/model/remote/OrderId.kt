/*
 * Wraps an order's ID string in a serializable, parcelable inline value class.
 */
package com.app.tgtg.model.remote

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

/**
 * ID of an order
 */
@Serializable
@Parcelize
@JvmInline
value class OrderId(val value: String) : Parcelable {
    init {
        // Blank or whitespace-only values throw IllegalArgumentException.
        require(value.isNotBlank()) { "OrderId must not be blank" }
    }
}
