package app.util

/** Java's String.equalsIgnoreCase for Kotlin strings. */
fun String.equalsIgnoreCase(other: String?): Boolean = equals(other, ignoreCase = true)
