package jsonnames

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy

/** kotlinx.serialization.json's namingStrategy(json): only classes are renamed by the format's strategy. */
@OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
fun checkJsonNames(descriptor: SerialDescriptor, json: Json): JsonNamingStrategy? =
    if (descriptor.kind == StructureKind.CLASS) json.configuration.namingStrategy else null

/** Adds one accepted name of an element; two elements may not share a name. */
fun putJsonName(map: MutableMap<String, Int>, descriptor: SerialDescriptor, name: String, index: Int) {
    val existing = map[name]
    if (existing != null) {
        throw IllegalStateException(
            "The suggested name '$name' for property ${descriptor.getElementName(index)} is already one of the names " +
                "for property ${descriptor.getElementName(existing)} in $descriptor"
        )
    }
    map[name] = index
}
