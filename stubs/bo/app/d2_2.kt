package bo.app

/** The app's R8 name for Braze's configuration value kind, which the served SDK ships as bo.app.n2. */
typealias d2_2 = bo.app.n2
