package app.address

import app.events.UiEvent

/** Whether the event's content was already taken. */
val UiEvent<*>.handled: Boolean get() = hasBeenHandled

/** Takes the event's content once; null when it was already taken. */
fun <T> UiEvent<T>.content(): T? = getContentIfNotHandled()
