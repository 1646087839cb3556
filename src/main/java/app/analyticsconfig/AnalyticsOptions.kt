package app.analyticsconfig

/** Settings of the stored analytics entries; [defaultState] is the state entries are read back in. */
open class AnalyticsOptions(
    val defaultState: Int = 0,
)
