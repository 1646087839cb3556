package bo.app

/** The app's R8 name for Braze's internal class, which the served SDK ships as bo.app.qb (matched by its members). */
typealias fb_2 = bo.app.qb
