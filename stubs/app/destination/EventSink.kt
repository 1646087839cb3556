// Stand-in for Amplitude's destination plugin (SDK not served): where processed events are delivered.
package app.destination

import app.events.BaseEvent

interface EventSink {
    fun accept(event: BaseEvent)
}
