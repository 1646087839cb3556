package events

/** A failure handed to a screen once (the opt-in screen's error events). */
typealias UiEvent = app.events.UiEvent<Throwable>
