/*
 * Runs one main-screen action chosen by type and returns its result. The action either builds a
 * popup or a view-model factory, or removes the popup manager's banner, in some cases after
 * opening the order list.
 */
package app.home

import app.factory.ContextHolder
import app.core2.ViewModelFactory
import app.popup.CoordinatorPopup
import com.app.tgtg.activities.main.MainActivity

class MainActionLambda(
    val activity: MainActivity,
    val type: Int
) : Function0<Any> {

    override fun invoke(): Any = when (type) {
        0 -> CoordinatorPopup(activity, activity.binding!!.coordinatorLayout)
        1 -> {
            val applicationContext = activity.applicationContext
            // Falls back to the activity itself when applicationContext is null.
            ViewModelFactory(ContextHolder(applicationContext ?: activity))
        }
        // Types 3 and 6 open the order list first; types 2, 4, 5 and any other value only delete
        // the banner.
        3, 6 -> {
            activity.navigator.openOrderList()
            activity.popupManager.deleteBanner(activity.binding!!)
        }
        else -> activity.popupManager.deleteBanner(activity.binding!!)
    }
}
