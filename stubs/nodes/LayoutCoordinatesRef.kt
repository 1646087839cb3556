package nodes

typealias LayoutCoordinatesRef = kotlinx.serialization.json.JsonElement
