package bo.app

/** The app's R8 name for Braze's internal class, which the served SDK ships as bo.app.gd (matched by its members). */
typealias vc_2 = bo.app.gd
