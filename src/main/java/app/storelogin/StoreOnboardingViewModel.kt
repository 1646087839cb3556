/*
 * Shared state for the store login navigation graph: the repositories used by the fetch helpers,
 * the suggestion form fields, and UiEvent-wrapped LiveData for loading, errors, onboarding
 * settings, the store URL and navigation destinations.
 */
package app.storelogin

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics2.EventTrackingManager
import app.api2.StoreRepository
import app.api2.UserRepository
import app.events.UiEvent
import com.app.tgtg.model.remote.mystore.response.MyStoreOnboardingSettingsResponse

class StoreOnboardingViewModel(
    val eventTrackingManager: EventTrackingManager,
    val userRepository: UserRepository,
    val storeRepository: StoreRepository
) :
    ViewModel() {
    /**
     * eventTracker and analytics are getters returning the same eventTrackingManager instance, not
     * separate trackers.
     */
    val eventTracker: EventTrackingManager get() = eventTrackingManager
    val analytics: EventTrackingManager get() = eventTrackingManager

    /** The store suggestion form of the flow: the store, how to reach it and why it should join. */
    var storeName: String = ""
    var email: String = ""
    var countryCode: String = ""
    var phoneNumber: String = ""
    var comment: String = ""
    val loadingEvent = MutableLiveData<UiEvent<Boolean>>()
    val errorEvent = MutableLiveData<UiEvent<Throwable>>()

    val onboardingLiveData = MutableLiveData<UiEvent<MyStoreOnboardingSettingsResponse>>()
    /**
     * The payload may be null because fetchMyStoreUrl passes the settings value through as is;
     * StoreSignupObserver ignores null.
     */
    val myStoreUrlLiveData = MutableLiveData<UiEvent<String?>>()

    /**
     * Carries destination ids that StoreLoginObserver type 0 turns into NavController navigation.
     */
    val navigateLiveData = MutableLiveData<UiEvent<Int>>()

}
