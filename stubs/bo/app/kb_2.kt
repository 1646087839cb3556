package bo.app

/** The app's R8 name for Braze's internal class, which the served SDK ships as bo.app.vb (matched by its members). */
typealias kb_2 = bo.app.vb
