// Stand-in for Amplitude's destination plugin (named as the app's copy names it: README): where processed events are delivered.
package app.destination

import app.events.BaseEvent

interface EventSink {
    fun accept(event: BaseEvent)
}
