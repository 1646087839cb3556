/*
 * Wraps a parcel pickup option ID string in a serializable, parcelable inline value class.
 */
package com.app.tgtg.model.remote

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

@Serializable
@Parcelize
@JvmInline
value class ParcelPickupOptionId(val value: String) : Parcelable {
    /**
     * Prints only the raw ID.
     */
    override fun toString(): String = value
}
