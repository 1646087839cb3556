package bo.app

/** The app's R8 name for Braze's internal class, which the served SDK ships as bo.app.r1 (matched by its members). */
typealias h1_2 = bo.app.r1
