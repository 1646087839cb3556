package distance

/** The search radius slider in km: its ends, its step and the radius used until one is picked. */
enum class DefaultDistanceKm(val value: Double) {
    MIN(1.0),
    MAX(30.0),
    STEP(1.0),
    DEFAULT(5.0);

    fun value(): Double = value
}
