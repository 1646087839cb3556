package bo.app

/** The app's R8 name for Braze's internal class, which the served SDK ships as bo.app.ub (matched by its members). */
typealias jb_2 = bo.app.ub
