package distance

/** The search radius slider in miles: its ends, its step and the radius used until one is picked. */
enum class DefaultDistanceUnit(val value: Double) {
    MIN(1.0),
    MAX(20.0),
    STEP(1.0),
    DEFAULT(3.0);

    fun value(): Double = value
}
