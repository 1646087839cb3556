// Shrunk name of the log-level enum of Google Analytics' measurement code (not served); the logger
// picks its sink by level.
package com.google.android.gms.internal.measurement

enum class i5_2 { VERBOSE, DEBUG, INFO, WARN, ERROR }
