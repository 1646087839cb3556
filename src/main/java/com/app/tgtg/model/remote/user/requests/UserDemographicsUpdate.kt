package com.app.tgtg.model.remote.user.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Sets or deletes demographic answers; a field left null is not changed. */
@Serializable
data class UserDemographicsUpdate(
    @SerialName("gender")
    val gender: UserGender? = null,
    @SerialName("delete_gender")
    val deleteGender: Boolean = false,
    @SerialName("birth_date")
    val birthDate: String? = null,
    @SerialName("delete_birth_date")
    val deleteBirthDate: Boolean = false,
    @SerialName("dietary_preferences")
    val dietaryPreferences: DietaryPreferences? = null,
    @SerialName("delete_dietary_preferences")
    val deleteDietaryPreferences: Boolean = false,
    @SerialName("post_code")
    val postCode: String? = null,
    @SerialName("delete_post_code")
    val deletePostCode: Boolean = false,
    @SerialName("city")
    val city: String? = null,
    @SerialName("delete_city")
    val deleteCity: Boolean = false
)
