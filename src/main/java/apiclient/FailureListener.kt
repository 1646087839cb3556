package apiclient

import connresult.EventData

/** The app's listener for a connection that could not be made. */
interface FailureListener {
    fun handleFailure(eventData: EventData)
}
