package app.ui.about

/** The app's colour lookup, under the name the about screens use. */
typealias ColorResolver = app.ui.color.ColorResolver

/** The app's logger, under the name the about screens use. */
typealias AppLogger = app.logging.AppLogger
