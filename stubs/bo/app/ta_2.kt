package bo.app

/** The app's R8 name for Braze's internal class, which the served SDK ships as bo.app.eb (matched by its members). */
typealias ta_2 = bo.app.eb
