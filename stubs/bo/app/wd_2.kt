package bo.app

/** The app's R8 name for Braze's internal class, which the served SDK ships as bo.app.he (matched by its members). */
typealias wd_2 = bo.app.he
