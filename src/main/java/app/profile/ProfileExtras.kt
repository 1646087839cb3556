package app.profile

import android.os.Bundle
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject

/** The extra holding the rewards screen's details page, as a bundle of strings. */
const val EXTRA_BUNDLE = "extra_bundle"

/** The extra naming the screen that opened the next one. */
const val OPENED_FROM = "openedFrom"

/** The screens that open the rewards details. */
enum class RewardsSource(val value: String) {
    HOMEPAGE("homepage"),
}

val HOMEPAGE: RewardsSource
    get() = RewardsSource.HOMEPAGE

/** Reads JSON objects into flat string maps. */
object Mapper {
    /**
     * Puts each top-level property of the JSON object in [json] into [into]: strings and numbers
     * as their text, nested values as JSON. A text that is no JSON object adds nothing.
     */
    fun splitStringProperties(json: String, into: MutableMap<String, String>) {
        val element = runCatching { Json.parseToJsonElement(json) }.getOrNull() as? JsonObject ?: return
        element.jsonObject.forEach { (key, value) ->
            into[key] = if (value is JsonPrimitive) value.content else value.toString()
        }
    }
}

/** This map as a bundle of string extras. */
fun Map<String, String>.toBundle(): Bundle = Bundle().also { bundle ->
    forEach { (key, value) -> bundle.putString(key, value) }
}
