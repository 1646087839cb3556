package app.storelogin

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics2.EventTrackingManager
import app.api2.StoreRepository
import app.api2.UserRepository
import app.events.UiEvent
import com.app.tgtg.model.remote.mystore.response.MyStoreOnboardingSettingsResponse

/**
 * Shared across the store login graph: onboarding settings, the my-store URL and navigation
 * events.
 */
class StoreOnboardingViewModel(
    val eventTrackingManager: EventTrackingManager,
    val userRepository: UserRepository,
    val storeRepository: StoreRepository
) :
    ViewModel() {
    val eventTracker: EventTrackingManager get() = eventTrackingManager

    val onboardingLiveData = MutableLiveData<UiEvent<MyStoreOnboardingSettingsResponse>>()
    val myStoreUrlLiveData = MutableLiveData<UiEvent<String?>>()

    /**
     * Carries destination ids that StoreLoginObserver passes to the nav controller.
     */
    val navigateLiveData = MutableLiveData<UiEvent<Int>>()

}
