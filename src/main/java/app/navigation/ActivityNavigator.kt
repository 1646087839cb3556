package app.navigation

import android.app.Activity
import app.di.Navigator

/** Opens the location picker over [Activity]s that take its result (request 1212), such as the browse map. */
object ActivityNavigator {
    @JvmStatic
    fun openFrom(activity: Activity) = Navigator.openLocationPicker(activity)
}
