package com.app.tgtg.model.remote.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The CO2e the user saved, told as everyday equivalents. */
@Parcelize
@Serializable
data class ProfilePageCO2Saved(
    @SerialName("co2e_value")
    val value: Int = 0,
    @SerialName("saved_electricity")
    val savedElectricity: ProfilePageCO2SavedElectricity? = null,
    @SerialName("saved_smart_phone_charges")
    val savedSmartPhoneCharges: ProfilePageCO2SavedSmartPhoneCharges? = null,
    @SerialName("saved_cups_of_coffee")
    val savedCupsOfCoffee: ProfilePageCO2SavedCupsOfCoffee? = null,
    @SerialName("saved_hot_shower")
    val savedHotShower: ProfilePageCO2SavedHotShower? = null
) : Parcelable
