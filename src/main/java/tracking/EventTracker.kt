package tracking

import app.helpcenter.HelpDeskConfig

/** The parcel order screen's injected field: the activity component hands it the help desk's sections. */
typealias EventTracker = HelpDeskConfig
