package bo.app

/** The app's R8 name for Braze's internal class, which the served SDK ships as bo.app.v2 (matched by its members). */
typealias l2_2 = bo.app.v2
