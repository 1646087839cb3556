package com.app.tgtg.model.remote.user.response

import com.app.tgtg.model.remote.profile.ProfilePageCO2SavedCupsOfCoffee
import com.app.tgtg.model.remote.profile.ProfilePageCO2SavedElectricity
import com.app.tgtg.model.remote.profile.ProfilePageCO2SavedSmartPhoneCharges
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The CO2e the user saved in all, in grams, with everyday equivalents. */
@Serializable
data class DranoNiaResponse(
    @SerialName("co2e_saved")
    val dranoNiaValue: Int = 0,
    @SerialName("saved_electricity")
    val savedElectricity: ProfilePageCO2SavedElectricity? = null,
    @SerialName("saved_smart_phone_charges")
    val savedSmartPhoneCharges: ProfilePageCO2SavedSmartPhoneCharges? = null,
    @SerialName("saved_cups_of_coffee")
    val savedCupsOfCoffee: ProfilePageCO2SavedCupsOfCoffee? = null,
    @SerialName("saved_hot_shower")
    val savedHotShower: DranoNiaHotShower? = null
)
