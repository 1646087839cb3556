package com.app.tgtg.model.remote.user.requests

import com.app.tgtg.R
import kotlinx.serialization.Serializable

/** The user's gender as they told it; [res] is its label. */
@Serializable
enum class UserGender(val res: Int) {
    FEMALE(R.string.gender_female),
    MALE(R.string.gender_male),
    OTHER(R.string.gender_other),
    NOT_SPECIFIED(R.string.gender_not_specified)
}
