package app.profileedit

import android.app.Activity
import app.email.ProfileAction
import app.email.ProfileTrigger
import com.app.tgtg.activities.tabmepage.settings.accountdetails.profile.edit.EditDataActivity
import com.app.tgtg.model.remote.user.requests.DietaryPreferences
import com.app.tgtg.model.remote.user.requests.UserGender
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Kind 0 confirms the change to the address typed in the email field; any other kind, run after
 * a verification retry, reloads the email status as on opening.
 */
class Callbackable(activity: Activity?, private val kind: Int) : () -> Unit {
    private val activity = activity as EditDataActivity

    override fun invoke() {
        when (kind) {
            0 -> activity.viewModel.changeEmail(activity.binding.emailField.text.toString(), ProfileAction.SAVE_NEW_CHANGE)
            else -> activity.viewModel.checkEmailStatus(ProfileTrigger.ON_CREATE_ACTIVITY)
        }
    }
}

/** Resends the verification link or refreshes the user, then runs [onComplete]. */
class RetryCoroutine(
    private val viewModel: EditDataViewModel,
    private val onComplete: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.verifyEmailChange(onComplete)
    }
}

/** When a retry ends, however it ended, the loader goes and the fields can be edited again. */
class RetryCompletionHandler(private val viewModel: EditDataViewModel, private val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        viewModel.loading.postValue(false)
        viewModel.emailEnabled.postValue(true)
        if (kind != 0 && cause != null) viewModel.error.postValue(cause)
    }
}

/** After clearing the phone number: a failed save puts the old number back and shows the error. */
class PhoneUpdateCallback(
    private val viewModel: EditDataViewModel,
    private val phoneNumber: String?,
    private val phoneCountryCode: String?,
    private val kind: Int,
) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        if (error == null) {
            viewModel.done.postValue(true)
        } else {
            viewModel.userRepository.userSettings().apply {
                this.phoneNumber = this@PhoneUpdateCallback.phoneNumber
                this.phoneCountryCode = this@PhoneUpdateCallback.phoneCountryCode
            }
            viewModel.error.postValue(error)
        }
    }
}

/** After clearing the gender: a failed save puts the old gender back and shows the error. */
class GenderUpdateCallback(
    private val viewModel: EditDataViewModel,
    private val gender: UserGender?,
    private val kind: Int,
) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        if (error == null) {
            viewModel.gender = null
            viewModel.done.postValue(true)
        } else {
            viewModel.userRepository.userSettings().apply { gender = this@GenderUpdateCallback.gender; clearGender = null }
            viewModel.error.postValue(error)
        }
    }
}

/** After clearing the diet: a failed save puts the old preference back and shows the error. */
class DietaryUpdateCallback(
    private val viewModel: EditDataViewModel,
    private val dietary: DietaryPreferences?,
    private val kind: Int,
) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        if (error == null) {
            viewModel.dietaryPreferences = null
            viewModel.done.postValue(true)
        } else {
            viewModel.userRepository.userSettings().apply { dietaryPreferences = this@DietaryUpdateCallback.dietary; clearDietary = null }
            viewModel.error.postValue(error)
        }
    }
}
