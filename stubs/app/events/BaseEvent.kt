// Stand-in for Amplitude's event (SDK not served): its type and properties.
package app.events

open class BaseEvent(
    var eventType: String = "",
    var eventProperties: MutableMap<String, Any?> = mutableMapOf(),
)
