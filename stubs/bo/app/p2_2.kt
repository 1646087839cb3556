package bo.app

/** The app's R8 name for Braze's internal class, which the served SDK ships as bo.app.a3 (matched by its members). */
typealias p2_2 = bo.app.a3
