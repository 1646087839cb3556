package bo.app

/** The app's R8 name for Braze's internal class, which the served SDK ships as bo.app.d7 (matched by its members). */
typealias s6_2 = bo.app.d7
