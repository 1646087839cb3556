package app.json

typealias JsonConfig = kotlinx.serialization.json.JsonBuilder
