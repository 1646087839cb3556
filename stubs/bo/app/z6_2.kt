package bo.app

/** The app's R8 name for Braze's internal class, which the served SDK ships as bo.app.k7 (matched by its members). */
typealias z6_2 = bo.app.k7
