package bo.app

/** The app's R8 name for Braze's internal class, which the served SDK ships as bo.app.h5 (matched by its members). */
typealias w4_2 = bo.app.h5
