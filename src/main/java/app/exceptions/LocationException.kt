package app.exceptions

/** No location fix could be had; [serviceUnavailable] when the device's location services are off. */
class LocationException(val serviceUnavailable: Boolean) : Exception(
    if (serviceUnavailable) "Location services are not available" else "No location available",
) {
    /** The failure comes from the platform (services off) rather than from a missing fix. */
    val isAndroidError: Boolean
        get() = serviceUnavailable

    val serviceNotAvailable: Boolean
        get() = serviceUnavailable
}
