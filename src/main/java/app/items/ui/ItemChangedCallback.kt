package app.items.ui

/** The parcel feed's rows report to their screen through the same [ScreenTracker] as the carousels. */
typealias ItemChangedCallback = ScreenTracker
