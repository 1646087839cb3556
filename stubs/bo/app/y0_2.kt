package bo.app

/** The app's R8 name for Braze's internal class, which the served SDK ships as bo.app.p5 (matched by its members). */
typealias y0_2 = bo.app.p5
