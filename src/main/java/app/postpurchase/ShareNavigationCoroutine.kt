/*
 * Outside the baseline experiment, starts the graph at a fixed destination with the saved sharing
 * URL. Otherwise it hands each reward emission to a collector.
 */
package app.postpurchase

import R.SwitchingCollector
import android.os.Bundle
import com.app.tgtg.activities.postpurchase.PostPurchaseActivity
import androidx.navigation.NavGraph

suspend fun shareNavigation(
    activity: PostPurchaseActivity,
    navigator: NavGraph
) {
    if (activity.getViewModel().experimentManager.isTorlaNiaBaseline().not()) {
        navigator.setStartDestination(2131363318)
        val bundle = Bundle().apply {
            putString("SHARING_URL", activity.getViewModel().savedStateHandle.get<String>("SHARING_URL"))
        }
        activity.navController.setGraph(navigator, bundle)
    } else {
        // Shared flows never complete, so this call suspends until it is cancelled.
        activity.getViewModel().rewards.collect(SwitchingCollector(7, navigator, activity))
    }
}
