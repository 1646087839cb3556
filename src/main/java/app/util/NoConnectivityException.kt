package app.util

import java.io.IOException

/** Thrown in place of a request when the device has no network connection. */
class NoConnectivityException : IOException("No network connection")
