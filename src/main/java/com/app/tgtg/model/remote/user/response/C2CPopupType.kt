/*
 * Lists the referral popup kinds, and each serial name matches the JSON string exactly.
 */
package com.app.tgtg.model.remote.user.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class C2CPopupType {
    @SerialName("INITIAL_POPUP")
    INITIAL_POPUP,

    @SerialName("FOLLOW_UP_POPUP")
    FOLLOW_UP_POPUP,

    @SerialName("ALWAYS_ON_PERSON_A_CONGRATS_POPUP")
    ALWAYS_ON_PERSON_A_CONGRATS_POPUP,
    /**
     * Used by C2CPopupDetails when the JSON has no type field.
     */
    UNKNOWN,
}
