package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The charity partner's overview of its collections, a route of the charity screens. */
@Serializable
@SerialName("com.app.tgtg.activities.charity.NavigationCharity.OverviewScreen")
data object OverviewScreen : ErrorDialogRunnable()

/** The status of the charity partner's current collection, a route of the charity screens. */
@Serializable
@SerialName("com.app.tgtg.activities.charity.NavigationCharity.StatusScreen")
data object StatusContentLambda : ErrorDialogRunnable()
