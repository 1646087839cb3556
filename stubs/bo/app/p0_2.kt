package bo.app

/** The app's R8 name for Braze's internal class, which the served SDK ships as bo.app.z0 (matched by its members). */
typealias p0_2 = bo.app.z0
