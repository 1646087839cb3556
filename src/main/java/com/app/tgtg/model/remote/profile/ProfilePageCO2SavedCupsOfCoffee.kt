/*
 * Holds one saved-CO2 equivalent as a whole number, null when the value key is absent.
 */
package com.app.tgtg.model.remote.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ProfilePageCO2SavedCupsOfCoffee(
    @SerialName("value")
    val value: Int? = null
) : Parcelable
