package bo.app

/** The app's R8 name for Braze's internal class, which the served SDK ships as bo.app.v5 (matched by its members). */
typealias k5_2 = bo.app.v5
