package h8

/** The R8 name of the app's analytics event enum. */
typealias j_2 = app.analytics2.AnalyticsEvent
