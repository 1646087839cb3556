package bo.app

/** The app's R8 name for Braze's internal class, which the served SDK ships as bo.app.ib (matched by its members). */
typealias xa_2 = bo.app.ib
