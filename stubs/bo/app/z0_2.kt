package bo.app

/** The app's R8 name for Braze's internal class, which the served SDK ships as bo.app.j1 (matched by its members). */
typealias z0_2 = bo.app.j1
