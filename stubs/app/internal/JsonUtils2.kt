// Stand-in for the Facebook SDK's Utility.convertJSONArrayToList (the SDK stays out: README).
package app.internal

import org.json.JSONArray

object JsonUtils2 {
    @JvmStatic
    fun jsonArrayToList(array: JSONArray): ArrayList<String> = ArrayList<String>().apply {
        for (i in 0 until array.length()) add(array.getString(i))
    }
}
