package bo.app

/** The app's R8 name for Braze's internal class, which the served SDK ships as bo.app.g9 (matched by its members). */
typealias v8_2 = bo.app.g9
