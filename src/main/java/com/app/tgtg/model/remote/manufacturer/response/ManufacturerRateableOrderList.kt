/*
 * Holds a list of rateable orders and round-trips the whole wrapper through JSON text with the
 * default kotlinx Json instance.
 */
package com.app.tgtg.model.remote.manufacturer.response

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class ManufacturerRateableOrderList(
    var manufacturerRatableOrderList: List<ManufacturerRateableOrder>? = listOf()
) {
    fun toJson(): String = Json.encodeToString(serializer(), this)

    companion object {
        // Lets Java callers invoke fromJson directly on the class.
        @JvmStatic
        fun fromJson(s: String): ManufacturerRateableOrderList =
            Json.decodeFromString(serializer(), s)
    }
}
