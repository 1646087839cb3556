// Stand-in for Adyen Checkout's ModelObject.Serializer (the Adyen SDK is not served): JSON to model and back.
package com.adyen.checkout.components.core

import org.json.JSONObject

interface ModelSerializer<T> {
    fun serialize(modelObject: T): JSONObject
    fun deserialize(jsonObject: JSONObject): T
}

internal fun JSONObject.optStringOrNull(name: String): String? = if (has(name) && !isNull(name)) getString(name) else null

internal fun JSONObject.optStringList(name: String): List<String>? =
    optJSONArray(name)?.let { array -> List(array.length()) { array.getString(it) } }
