// Stand-in for Amplitude's event (named as the app's copy names it: README): its type and properties.
package app.events

open class BaseEvent(
    var eventType: String = "",
    var eventProperties: MutableMap<String, Any?> = mutableMapOf(),
)
