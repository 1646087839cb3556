package bo.app

/** The app's R8 name for Braze's internal class, which the served SDK ships as bo.app.rd (matched by its members). */
typealias gd_2 = bo.app.rd
