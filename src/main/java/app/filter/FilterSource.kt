package app.filter

/** The screen the filter sheet was opened from, as the sheet's screen event reports it. */
enum class FilterSource(val value: String) {
    DISCOVER("Discover"),
    BROWSE("Browse"),
}
