package app.timeline

import app.events.BaseEvent

/**
 * A message for the write queue: the kind of operation ([type]) and the event it concerns, if any.
 */
data class WriteQueueMessage(val type: WriteQueueType, val event: BaseEvent?)
