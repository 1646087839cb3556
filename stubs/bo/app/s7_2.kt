package bo.app

/** The app's R8 name for Braze's internal class, which the served SDK ships as bo.app.d8 (matched by its members). */
typealias s7_2 = bo.app.d8
