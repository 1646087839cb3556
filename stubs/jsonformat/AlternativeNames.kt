package jsonformat

@OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
typealias AlternativeNames = kotlinx.serialization.json.JsonNames
