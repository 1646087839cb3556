/*
 * Requests the store onboarding settings and, only on success, wraps the response in a UiEvent for
 * onboardingLiveData; a failed result is dropped without any event.
 */
package app.storelogin

import app.events.UiEvent
import com.app.tgtg.model.remote.mystore.response.MyStoreOnboardingSettingsResponse

internal suspend fun fetchOnboardingSettings(viewModel: StoreOnboardingViewModel) {
    val result = viewModel
        .storeRepository
        .getMyStoreOnboardingSettings()
    if (result.isSuccess) {
        // The cast relies on a successful result holding a MyStoreOnboardingSettingsResponse.
        val response = result.getOrNull() as MyStoreOnboardingSettingsResponse
        viewModel.onboardingLiveData.i(UiEvent(response))
    }
}
