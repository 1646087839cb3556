/*
 * Holds the opt-in screen's state and decides where the user goes after answering. optInType and
 * optInContext are set from outside and drive every decision. locationEnabled and
 * notificationsEnabled are read once at construction, so later changes to system settings are not
 * seen. navigateOnward fetches the user data and then passes an ActivityLaunchRequest to
 * navigationEvents.k, or puts an error UiEvent on mutableError if the fetch fails.
 */
package optin.ui

import app.analytics2.AnalyticsOptionValue
import app.analytics2.EventTrackingManager
import android.os.Bundle
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.tgtg.activities.locationpicker.LocationPickerActivity
import com.app.tgtg.activities.login.optin.OptInActivity
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.activities.tabmepage.settings.vouchers.VoucherActivity
import events.UiEvent
import kotlinx.coroutines.launch
import navigation.ActivityLaunchRequest
import navigation.ErrorEvent
import navigation.NavigationEvent
import app.api2.UserRepository
import app.userstate.AppPreferences
import app.userstate.LocationManager
import app.util.StartupDestination

class OptInViewModel(
    locationManager: LocationManager,
    val userRepository: UserRepository,
    val eventTrackingManager: EventTrackingManager,
    notificationManagerCompat: NotificationManagerCompat,
) : ViewModel()

{
    val locationEnabled: Boolean
    val notificationsEnabled: Boolean
    val mutableError: MutableLiveData<UiEvent>
    /**
     * error is the same object as mutableError, reachable under a second name.
     */
    val error: MutableLiveData<UiEvent>
    val navigationEvents: NavigationEvent
    val closeEvents: ErrorEvent<Boolean>
    /**
     * This value is compared with the strings newsletter and push, and null or any other value
     * matches neither.
     */
    var optInType: String? = null
    var optInContext: OptInContext? = null

    init {
        this.navigationEvents = NavigationEvent()
        this.closeEvents = ErrorEvent()
        this.locationEnabled = locationManager.isLocationEnabled()
        this.notificationsEnabled = notificationManagerCompat.areNotificationsEnabled()
        this.mutableError = MutableLiveData()
        this.error = this.mutableError
    }

    /** Where the push choice goes on to the messaging service. */
    val notificationManager: EventTrackingManager get() = eventTrackingManager

    /** Sends the user's current notification choice to the backend (a failure keeps it on the device), then goes on. */
    fun syncPreferences() {
        viewModelScope.launch {
            // The save and the navigation run in one coroutine, so navigation starts only after
            // saveUserData returns, and an exception from it skips the navigation.
            userRepository.saveUserData(userRepository.getUser())
            navigateOnward()
        }
    }

    /** Back skips the question: the app goes on to its next screen without an answer. */
    fun onBack() = navigateOnward()

    fun navigateOnward() {
        viewModelScope.launch {
            // One Bundle is filled only in the branch that is taken and is then handed to that
            // branch's ActivityLaunchRequest.
            val intent = Bundle()
            userRepository.fetchUserData()
                .onSuccess {
                    // A newsletter answer leads on to the push opt-in when notifications were off
                    // at construction and the push screen has not been shown. In that case
                    // OptInActivity is launched again with type push and the current context.
                    if (this@OptInViewModel.optInType == "newsletter" && !this@OptInViewModel.notificationsEnabled && !AppPreferences.isPushOptInShown()) {
                        intent.putString("OPT_IN_TYPE", "push")
                        intent.putSerializable("OPT_IN_CONTEXT", this@OptInViewModel.optInContext)
                        this@OptInViewModel.navigationEvents.k(
                            ActivityLaunchRequest(
                                OptInActivity::class.java,
                                intent,
                                true,
                            )
                        )
                    } else if (this@OptInViewModel.optInContext != OptInContext.SIGNUP && this@OptInViewModel.locationEnabled) {
                        // Outside sign-up and with location on, a stored non-empty voucher code
                        // leads to VoucherActivity, and otherwise to MainActivity with the
                        // discover view forced. For example, LOGIN with an empty code goes to
                        // MainActivity. Sign-up, or location off, falls through to the location
                        // picker.
                        val voucherCode: String? = AppPreferences.getVoucherCode()
                        if (voucherCode != null && voucherCode.length != 0) {
                            intent.putBoolean("IS_ONBOARDING", true)
                            intent.putString("code", AppPreferences.getVoucherCode())
                            this@OptInViewModel.navigationEvents.k(
                                ActivityLaunchRequest(
                                    VoucherActivity::class.java,
                                    intent,
                                    true,
                                )
                            )
                        } else {
                            intent.putSerializable("ACTION", StartupDestination.FORCE_SHOW_DISCOVER)
                            this@OptInViewModel.navigationEvents.k(
                                ActivityLaunchRequest(
                                    MainActivity::class.java,
                                    intent,
                                    true,
                                )
                            )
                        }
                    } else {
                        // The location picker request is built without the third argument that the
                        // other three requests pass.
                        intent.putBoolean("IS_ONBOARDING", true)
                        this@OptInViewModel.navigationEvents.k(
                            ActivityLaunchRequest(
                                LocationPickerActivity::class.java,
                                intent,
                            )
                        )
                    }
                }
                .onFailure {
                    // setValue is allowed here because viewModelScope runs on the main dispatcher.
                    // No navigation request is sent, so the screen stays open.
                    this@OptInViewModel.mutableError.setValue(
                        UiEvent(it)
                    )
                }
        }
    }

    fun disableOptIn() {
        if (this.optInType == "newsletter") {
            // This mirrors the accept side: for sign-up and login the tracker flag is always
            // switched off, and in any other context only when the user was subscribed.
            if (this.optInContext == OptInContext.SIGNUP || this.optInContext == OptInContext.LOGIN || this.userRepository.getSettings().wantsNewsletter()) {
                this.eventTrackingManager.setNewsletterEnabled(false)
            }
            this.userRepository.getSettings().setWantsNewsletter(false)
            this.navigateOnward()
        } else if (this.optInContext != OptInContext.REOPTIN) {
            this.userRepository.getSettings().setWantsPushNotifications(false)
            this.eventTrackingManager.pushTracker.setPushEnabled(false)
            this.navigateOnward()
        } else {
            this.userRepository.getSettings().setWantsPushNotifications(false)
            this.eventTrackingManager.pushTracker.setPushEnabled(false)
            this.closeEvents.k(false)
        }
    }

    fun getContextLabel(): String {
        // A null context maps to the REOPTIN label, the same as REOPTIN itself.
        return when (this.optInContext) {
            OptInContext.SIGNUP -> AnalyticsOptionValue.SIGNUP.value
            OptInContext.LOGIN -> AnalyticsOptionValue.LOGIN.value
            else -> AnalyticsOptionValue.REOPTIN.value
        }
    }
}
