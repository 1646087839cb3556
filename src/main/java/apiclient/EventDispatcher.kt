package apiclient

import connresult.EventData

/** Receives a failed connection's outcome. */
interface EventDispatcher {
    fun dispatchEvent(eventData: EventData)
}
