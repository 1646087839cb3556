/*
 * Serializable backend server description that converts to and from JSON and builds its base URL.
 */
package com.app.tgtg.model.remote

import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@Serializable
data class Server(
    val name: String = "Prod (nearest)",
    val domain: String = "backend.example",
    val production: Boolean = true,
    val https: Boolean = true,
    val port: Int? = null,
) {
    companion object {
        /**
         * Null input yields null; malformed JSON throws.
         */
        fun fromJson(jsonString: String?): Server? {
            return if(jsonString == null)
                null
            else
                Json.decodeFromString<Server>(jsonString)
        }
    }
    val url: String get() = if(https || production) "https://$domain" else "http://$domain"
    fun toJson(): String {
        // Default Json omits fields still at their defaults.
        return Json.encodeToString(this)
    }
}
