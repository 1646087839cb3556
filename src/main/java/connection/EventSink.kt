package connection

import connresult.EventData

/** Told how binding to a service went. */
interface EventSink {
    fun onEvent(eventData: EventData)
}
