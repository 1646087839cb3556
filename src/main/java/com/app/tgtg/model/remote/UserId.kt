/*
 * Typed wrapper for a user identifier that serializes as its bare string and can be parcelled.
 */
package com.app.tgtg.model.remote

import android.os.Parcelable
import kotlin.jvm.JvmInline
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
@JvmInline
value class UserId(val value: String) : Parcelable {
    /**
     * Blank or whitespace-only input throws IllegalArgumentException during construction.
     */
    init {
        require(value.isNotBlank()) { "UserId must not be blank" }
    }
}
