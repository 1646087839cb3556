package com.app.tgtg.model.local

import kotlinx.serialization.Serializable

/** Food categories the filters and item labels know; [fromString] reads a backend name. */
@Serializable
enum class FoodTypeModel {
    MEAL,
    BAKED_GOODS,
    GROCERIES,
    OTHER,
    CHILLED,
    FROZEN,
    HOT;

    companion object {
        fun fromString(value: String?): FoodTypeModel? = entries.firstOrNull { it.name.equals(value, ignoreCase = true) }
    }
}
