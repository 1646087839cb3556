package com.app.tgtg.model.remote.user.requests

import android.os.Parcelable
import app.model.AddressType
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A postal address of the user, used for parcel delivery and billing. */
@Parcelize
@Serializable
data class UserAddress(
    @SerialName("name")
    val name: String? = null,
    @SerialName("email")
    val email: String? = null,
    @SerialName("phone_country_code")
    val phoneCountryCode: String? = null,
    @SerialName("phone")
    val phone: String? = null,
    @SerialName("address1")
    val address1: String? = null,
    @SerialName("address2")
    val address2: String? = null,
    @SerialName("city")
    val city: String? = null,
    @SerialName("state")
    val state: String? = null,
    @SerialName("postal_code")
    val postalCode: String? = null,
    @SerialName("country")
    val country: String? = null,
    @SerialName("street_name")
    val streetName: String? = null,
    @SerialName("house_number")
    val houseNumber: String? = null,
    @SerialName("house_number_addition")
    val houseNumberAddition: String? = null,
    @SerialName("user_address_type")
    val userAddressType: AddressType? = null,
    @SerialName("user_address_id")
    val userAddressId: String? = null
) : Parcelable
