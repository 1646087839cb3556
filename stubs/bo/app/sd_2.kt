package bo.app

/** The app's R8 name for Braze's internal class, which the served SDK ships as bo.app.de (matched by its members). */
typealias sd_2 = bo.app.de
