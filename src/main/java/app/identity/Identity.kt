/*
 * Holds optional user and device ids plus properties; equality compares all three.
 */
package app.identity

data class Identity(
    val userId: String? = null,
    val deviceId: String? = null,
    val userProperties: Map<String, Any?> = emptyMap()
)
