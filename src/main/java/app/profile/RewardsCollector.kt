/*
 * Refreshes the profile whenever the activity's rewards flow emits a non-empty value, suspending
 * the caller while it collects.
 */
package app.profile

import com.app.tgtg.activities.main.MainActivity
import kotlinx.coroutines.flow.collectLatest

class RewardsCollector(private val activity: MainActivity, private val fragment: ProfileFragment) {

    suspend fun collect(){
        activity.rewardsFlow.collectLatest {
            if (!it.isNullOrEmpty()){
                fragment.viewModel.refreshProfile()
            }
        }
    }
}
