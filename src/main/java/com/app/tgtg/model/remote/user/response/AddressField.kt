package com.app.tgtg.model.remote.user.response

import kotlinx.serialization.Serializable

/** The fields of a postal address form, as the backend names them in specs and violations. */
@Serializable
enum class AddressField {
    NAME,
    EMAIL,
    PHONE_COUNTRY_CODE,
    PHONE_NUMBER,
    ADDRESS_LINE1,
    ADDRESS_LINE2,
    STREET,
    STREET_NAME,
    HOUSE_NUMBER,
    HOUSE_NUMBER_ADDITION,
    CITY,
    STATE,
    POSTAL_CODE
}
