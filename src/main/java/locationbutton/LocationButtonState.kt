package locationbutton

/** The browse map's my-location button: not used yet, or tapped and waiting for the position. */
enum class LocationButtonState {
    DEFAULT,
    CLICKED,
}
