/*
 * Backs a profile edit screen: it runs the repository calls for saving the profile, changing the
 * email and checking email status inside viewModelScope, and reports results through LiveData
 * fields the screen observes. saveProfile turns save off and loading on, saves the repository's
 * current user data, loads preferences, then sets done, or sets error and runs onError. Email
 * status lands in emailChange tagged with its trigger, which verifyEmailChange later reads to pick
 * its next step. changeEmail sorts failures into a rejected request, which goes to saving, or any
 * other error, which is logged and goes to error.
 */
package app.profileedit

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics2.EventTrackingManager
import app.api2.AppRepository
import app.api2.DiscoverBucketsRepository
import app.api2.UserRepository
import app.email.EmailStatusData
import app.email.ProfileField
import app.email.ProfileAction
import app.email.ProfileActionRequest
import app.email.ProfileTrigger
import app.exceptions.ApiException2
import app.logging.AppLogger
import com.app.tgtg.model.remote.UserData
import com.app.tgtg.model.remote.user.requests.DietaryPreferences
import com.app.tgtg.model.remote.user.requests.UserGender
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * The repositories and tracker are public vals because ProfileFieldUpdate writes through
 * userRepository and eventTrackingManager directly.
 */
class EditDataViewModel(
    val savedStateHandle: SavedStateHandle,
    val userRepository: UserRepository,
    val eventTrackingManager: EventTrackingManager,
    val appRepository: AppRepository,
    val itemRepository: DiscoverBucketsRepository
) : ViewModel() {

    private val mutableSaving = MutableLiveData<ProfileActionRequest>()
    val saving: MutableLiveData<ProfileActionRequest> = mutableSaving

    private val mutableEmailChange = MutableLiveData<EmailStatusData>()
    val emailChange: MutableLiveData<EmailStatusData> = mutableEmailChange

    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: MutableLiveData<Boolean> = mutableLoading

    /**
     * Internal rather than private so the verifyEmailChange extension can hand it errors.
     */
    internal val mutableError = MutableLiveData<Throwable?>()
    val error: MutableLiveData<Throwable?> = mutableError

    private val mutableSaveEnabled = MutableLiveData<Boolean>()
    val saveEnabled: MutableLiveData<Boolean> = mutableSaveEnabled

    private val mutableDone = MutableLiveData<Boolean>()
    val done: MutableLiveData<Boolean> = mutableDone

    var gender: UserGender? = null
    var dietaryPreferences: DietaryPreferences? = null
    var draftName = ""
    var draftCountry = ""
    var draftEmail = ""

    /**
     * A failed Result is handed to mutableError and not thrown, so callers such as
     * verifyEmailChange carry on as if the refresh succeeded.
     */
    internal suspend fun refreshUser() {
        userRepository.refreshUser().onFailure { e ->
            mutableError.k(e)
        }
    }

    /**
     * getOrThrow turns a failed save into an exception, which is what lets saveProfile's catch
     * block see it.
     */
    private suspend fun saveUserData(userData: UserData) {
        userRepository.saveUserData(userData).getOrThrow()
    }

    /**
     * Only Exception is caught here; an Error still escapes to saveProfile's Throwable catch.
     */
    private suspend fun loadPreferences() {
        try {
            userRepository.loadPreferences()
        } catch (e: Exception) {
            mutableError.k(e)
        }
    }

    fun checkEmailStatus(source: ProfileTrigger) {
        viewModelScope.launch {
            // A successful but null response emits nothing, and failures are only logged, never
            // sent to error.
            userRepository.getEmailStatus()
                .onSuccess { response -> response?.let { mutableEmailChange.i(EmailStatusData(it, source)) } }
                .onFailure { throwable -> AppLogger.instance.error(throwable) }
        }
    }

    fun changeEmail(newEmail: String, action: ProfileAction?) {

        viewModelScope.launch {
            userRepository.changeEmail(newEmail)
                .onSuccess {
                    // The action rides along so the observer can tell a fresh change
                    // (SAVE_NEW_CHANGE) from a resent link (RESEND_LINK).
                    mutableSaving.i(ProfileActionRequest(true, action))
                }
                .onFailure { throwable ->
                    if ((throwable as? HttpException)?.code() == 400
                        || (throwable as? ApiException2)?.code == "INVALID_EMAIL_CHANGE_REQUEST"
                    ) {
                        // No action is attached, since nothing was carried out.
                        mutableSaving.i(ProfileActionRequest(false, null))
                    } else {
                        AppLogger.instance.error(throwable)
                        mutableError.k(throwable)
                    }
                }
        }
    }

    fun saveProfile(onError: Runnable) {
        // Both flags are set before the coroutine starts, so the screen blocks a second tap at
        // once; save is not turned back on anywhere in this method.
        mutableSaveEnabled.k(false)
        mutableLoading.k(true)
        // The invokeOnCompletion handler clears loading whether the job succeeds, fails or is
        // cancelled.
        viewModelScope.launch {
            try {
                // loadPreferences posts its own Exceptions and does not rethrow; a failed
                // saveUserData throws, so its failure is posted below and reaches onError.
                saveUserData(userRepository.getUserData())
                loadPreferences()

                // Reached once the save succeeds, even if loading preferences failed, because that
                // failure is handled inside loadPreferences.
                mutableDone.k(true)
            } catch (throwable: Throwable) {
                mutableError.k(throwable)
                // error is set before onError runs, so the callback can rely on it.
                onError.run()
            }
        }.invokeOnCompletion { mutableLoading.k(false) }
    }

    val analytics: EventTrackingManager get() = eventTrackingManager

    /** What the screen edits, handed in by the caller as "DATA". */
    val arguments: Bundle = Bundle().apply {
        // If the caller supplied nothing under "DATA", null is stored under that key.
        putSerializable("DATA", savedStateHandle.get<ProfileField>("DATA"))
    }

    /** The stored value of a single-text field, to tell whether the typed text changed it. */
    var originalValue: String? = null
    var initialFirstValue = ""
    var initialSecondValue = ""

    /**
     * Starts true, unlike the other LiveData fields, which hold no value until set.
     */
    private val mutableEmailEnabled = MutableLiveData(true)
    val emailEnabled: MutableLiveData<Boolean> = mutableEmailEnabled

    /** Sends the user's profile as it is now; [onResult] gets the failure, or null on success. */
    fun saveUserSettings(onResult: (Throwable?) -> Unit) {
        mutableLoading.k(true)
        viewModelScope.launch {
            // The Result is not thrown; success or failure arrives only through onResult.
            val result = userRepository.updateUser()
            // Loading is cleared before the callback, so onResult already sees it off.
            mutableLoading.k(false)
            onResult(result.exceptionOrNull())
        }
    }
}
