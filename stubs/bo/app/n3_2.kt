package bo.app

/** The app's R8 name for Braze's internal class, which the served SDK ships as bo.app.y3 (matched by its members). */
typealias n3_2 = bo.app.y3
