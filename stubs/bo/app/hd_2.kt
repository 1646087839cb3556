package bo.app

/** The app's R8 name for Braze's internal class, which the served SDK ships as bo.app.sd (matched by its members). */
typealias hd_2 = bo.app.sd
