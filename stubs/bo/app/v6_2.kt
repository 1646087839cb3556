package bo.app

/** The app's R8 name for Braze's internal class, which the served SDK ships as bo.app.g7 (matched by its members). */
typealias v6_2 = bo.app.g7
