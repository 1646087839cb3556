/*
 * Declares the screen graph's destinations as serializable singleton objects, so each
 * destination's route comes from its type and no arguments travel with it.
 */
package app.routes

import kotlinx.serialization.Serializable

// The type-safe destinations of the screen graph that DispatchFunction builds (selector 1).

@Serializable
data object EntryRoute

@Serializable
data object OverviewRoute

@Serializable
data object ListRoute

@Serializable
data object DetailRoute

@Serializable
data object EditRoute

@Serializable
data object SettingsRoute

@Serializable
data object SearchRoute

@Serializable
data object ResultRoute

@Serializable
data object ConfirmRoute

@Serializable
data object InfoRoute

@Serializable
data object HistoryRoute

@Serializable
data object SummaryRoute

/**
 * The destination that ScreenHost.ExternalScreen draws.
 */
@Serializable
data object ExternalRoute
