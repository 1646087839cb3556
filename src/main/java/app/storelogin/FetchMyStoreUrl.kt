/*
 * Loads the user's settings and wraps their store URL, which may be null, in a UiEvent for
 * myStoreUrlLiveData.
 */
package app.storelogin

import app.events.UiEvent

internal suspend fun fetchMyStoreUrl(viewModel: StoreOnboardingViewModel) {
    viewModel.userRepository.fetchUserSettings().also {
        viewModel.myStoreUrlLiveData.i(UiEvent(it.myStoreUrl))
    }
}
