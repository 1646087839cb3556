package bo.app

/** The app's R8 name for Braze's internal class, which the served SDK ships as bo.app.q5 (matched by its members). */
typealias f5_2 = bo.app.q5
