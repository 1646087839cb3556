package bo.app

/** The app's R8 name for Braze's internal class, which the served SDK ships as bo.app.mc (matched by its members). */
typealias bc_2 = bo.app.mc
