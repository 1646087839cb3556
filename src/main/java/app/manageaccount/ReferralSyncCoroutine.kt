/*
 * Refreshes the auth token and then the user, suspending on each in turn. It then hands three jobs
 * to CoroutineLauncher, clears the favorite widget data and zeroes two discover timestamps.
 */
package app.manageaccount

import app.api2.MarkBadgeSeenCoroutine
import app.api2.RemoveTorlaNiaAction
import app.api2.UpdateTorlaNiaSeen
import app.coroutines.CoroutineLauncher

class ReferralSyncCoroutine(val viewModel: ManageAccountViewModel) {

    suspend fun sync() {
        viewModel.authRepository.refreshToken()
        viewModel.userRepository.refreshUser()

        viewModel.profileRepository.apply {
            // Inside this apply, this is profileRepository, which each job receives. An exception
            // from either refresh skips everything below.
            CoroutineLauncher.launch(MarkBadgeSeenCoroutine(this, false, null))
            CoroutineLauncher.launch(UpdateTorlaNiaSeen(this, false, null))
            CoroutineLauncher.launch(RemoveTorlaNiaAction(this, false, null))

            viewModel.favouriteWidgetRepository.clear()
            viewModel.itemRepository.apply {
                lastSearchTime = 0
                lastLoadTime = 0
            }
        }
    }
}
