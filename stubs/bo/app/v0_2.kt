package bo.app

/** The app's R8 name for Braze's internal class, which the served SDK ships as bo.app.f1 (matched by its members). */
typealias v0_2 = bo.app.f1
