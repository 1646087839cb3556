package writers

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * kotlinx.serialization.json's tree encoder (internal) under its shrunk name: the stack of element
 * tags being written and the elements written so far, by tag.
 */
class NodeBuilder {
    val tags = ArrayList<String>()
    private val content = LinkedHashMap<String, JsonElement>()

    fun putNode(tag: String, element: JsonElement) {
        content[tag] = element
    }

    fun build(): JsonObject = JsonObject(content)
}
