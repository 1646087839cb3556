package app.dranonia

import app.util.MainActivityLauncher
import app.util.NavigationTab
import com.app.tgtg.activities.tabprofile.impact.dranonia.DranoNiaActivity

/**
 * The action of the saved-CO2e screen's error view. With nothing saved yet (code 1) it opens the
 * Discover tab to find a first bag; any other code retries the fetch.
 */
class DranoNiaAction(private val activity: DranoNiaActivity, private val code: Int) : () -> Any? {
    override fun invoke(): Any? {
        if (code == 1) {
            MainActivityLauncher(activity).apply { setDestination(NavigationTab.DISCOVER) }.launch()
            activity.finish()
        } else {
            activity.recreate()
        }
        return Unit
    }
}
