package bo.app

/** The app's R8 name for Braze's internal class, which the served SDK ships as bo.app.l3 (matched by its members). */
typealias a3_2 = bo.app.l3
