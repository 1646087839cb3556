package com.app.tgtg.model.remote.user.requests

import com.app.tgtg.R
import kotlinx.serialization.Serializable

/** The user's diet; [res] is its label. */
@Serializable
enum class DietaryPreferences(val res: Int) {
    VEGETARIAN(R.string.universal_vegetarian),
    VEGAN(R.string.universal_vegan),
    NOT_SPECIFIED(R.string.dietary_not_specified)
}
