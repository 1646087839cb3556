package bo.app

/** The app's R8 name for Braze's internal class, which the served SDK ships as bo.app.s3 (matched by its members). */
typealias h3_2 = bo.app.s3
