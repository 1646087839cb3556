package com.app.tgtg.model.remote.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** An amount in minor units of [currency] with [decimals] digits after the point. */
@Parcelize
@Serializable
data class Price(
    @SerialName("code")
    val currency: String = "",
    @SerialName("decimals")
    val decimals: Int = 0,
    @SerialName("minor_units")
    val minorUnits: Int = 0
) : Parcelable {

    /** The price of [times] of this, e.g. for a quantity in the basket. */
    fun multiply(multiplier: Int): Price = copy(minorUnits = minorUnits * multiplier)

    /** The amount in whole units, e.g. 1299 minor units with 2 decimals is 12.99. */
    val value: Double
        get() = minorUnits / Math.pow(10.0, decimals.toDouble())
}
