/*
 * Diet preferences; fromString matches names ignoring case and returns null otherwise, null input
 * included.
 */
package com.app.tgtg.model.local

import kotlinx.serialization.Serializable

@Serializable
enum class DietPreferenceModel {
    VEGETARIAN,
    VEGAN;

    companion object {
        fun fromString(value: String?): DietPreferenceModel? = entries.firstOrNull { it.name.equals(value, ignoreCase = true) }
    }
}
