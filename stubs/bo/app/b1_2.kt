package bo.app

/** The app's R8 name for Braze's internal class, which the served SDK ships as bo.app.l1 (matched by its members). */
typealias b1_2 = bo.app.l1
