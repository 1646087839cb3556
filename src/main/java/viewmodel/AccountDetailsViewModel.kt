package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProperty
import app.analytics2.EventTrackingManager
import app.api2.UserRepository
import com.app.tgtg.model.remote.UserData

/**
 * The account details screens' state: the user being edited, the toolbar title, load errors and
 * the request to delete the account.
 */
class AccountDetailsViewModel(
    val userRepository: UserRepository,
    private val eventTrackingManager: EventTrackingManager,
) : ViewModel() {

    /** The signed-in user's data. */
    val session: UserRepository get() = userRepository

    val analytics: EventTrackingManager get() = eventTrackingManager

    private val userData = MutableLiveData(userRepository.editableUser())

    /** The title the hosting activity shows for the screen on top. */
    val toolbarTitle = MutableLiveData<String>()

    /** A failed load or save of the account. */
    val errorEvent = MutableLiveData<Throwable>()

    /** Set to true when the user asks to delete the account. */
    val deleteAccountEvent = MutableLiveData<Boolean>()

    /** The user being edited; a new value is posted after each successful save. */
    fun userLiveData(): MutableLiveData<UserData> = userData

    fun trackEvent(event: AnalyticsEvent, params: Map<AnalyticsProperty, Any?>) {
        eventTrackingManager.trackEvent(event, params)
    }
}
