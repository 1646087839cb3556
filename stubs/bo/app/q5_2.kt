package bo.app

/** The app's R8 name for Braze's internal class, which the served SDK ships as bo.app.b6 (matched by its members). */
typealias q5_2 = bo.app.b6
