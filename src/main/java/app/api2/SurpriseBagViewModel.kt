package app.api2

/** Whether the official location must be read again: BROWSE after the user browsed elsewhere on the map. */
enum class SurpriseBagViewModel {
    NONE,
    BROWSE,
}
