package app.privacy.action

/** A privacy request's outcome, handled once. */
typealias PrivacyActionEvent<T> = app.events.UiEvent<T>
