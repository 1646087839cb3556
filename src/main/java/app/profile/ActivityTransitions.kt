package app.profile

/** The profile menu's actions under the name its content classes use. */
typealias ActivityTransitions = ProfileMenuActions
