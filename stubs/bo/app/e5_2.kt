package bo.app

/** The app's R8 name for Braze's internal class, which the served SDK ships as bo.app.i1 (matched by its members). */
typealias e5_2 = bo.app.i1
