/*
 * A zero-argument function bound to a LanleRenActivity receiver. Invoking it launches the main
 * activity with the DISCOVER tab as its destination.
 */
package lanleren

import com.app.tgtg.activities.survey.bringmagic.LanleRenActivity
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import app.util.MainActivityLauncher
import app.util.NavigationTab

class GoToBrowseAction(activity: LanleRenActivity) :
    FunctionReferenceImpl(0, activity, LanleRenActivity::class.java, "goToBrowse", "goToBrowse()V", 0),
    Function0<Any?> {

    override fun invoke() {
        val activity = receiver as LanleRenActivity
        MainActivityLauncher(activity).apply {
            setDestination(NavigationTab.DISCOVER)
            launch()
        }
    }
}
