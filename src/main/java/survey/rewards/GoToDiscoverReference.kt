/*
 * A no-argument callback that builds a MainActivityLauncher for the rewards survey activity, sets
 * its destination to the Discover tab and launches it.
 */
package survey.rewards

import app.util.MainActivityLauncher
import app.util.NavigationTab
import com.app.tgtg.activities.survey.rewards.RewardsSurveyActivity

class GoToDiscoverReference(
    private val activity: RewardsSurveyActivity,
    private val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        val launcher = MainActivityLauncher(activity)
        launcher.setDestination(NavigationTab.DISCOVER)
        launcher.launch()
    }
}
