package bo.app

/** The app's R8 name for Braze's internal class, which the served SDK ships as bo.app.gb (matched by its members). */
typealias va_2 = bo.app.gb
