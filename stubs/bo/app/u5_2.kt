package bo.app

/** The app's R8 name for Braze's internal class, which the served SDK ships as bo.app.f6 (matched by its members). */
typealias u5_2 = bo.app.f6
