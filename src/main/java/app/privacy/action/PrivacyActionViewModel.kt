/*
 * Holds a privacy request screen's state. It keeps the e-mail address to use, prefilled from the
 * current user, and LiveData streams of one-time events. sendPrivacyRequest works out a user id
 * and an address, asks the API to export the user's data, and posts the result to requestSentState
 * or errorState. A missing id or address becomes an error event without any network call.
 */
package app.privacy.action

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api2.DiscoverBucketsRepository
import app.api2.UserRepository
import app.widget.FavouriteWidgetRepository
import com.app.tgtg.model.remote.privacy.ExportUserRequest
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

/**
 * A privacy request: deleting the account (the "delete" extra) or sending a copy of the user's data
 * to [email]. The outcomes arrive as one-time events.
 */
class PrivacyActionViewModel(
    private val savedStateHandle: SavedStateHandle,
    val userRepository: UserRepository,
    val cacheManager: FavouriteWidgetRepository,
    val discoverRepository: DiscoverBucketsRepository,
) : ViewModel() {

    val loggedOutState = MutableLiveData<PrivacyActionEvent<ResponseBody>>()
    val errorState = MutableLiveData<PrivacyActionEvent<Throwable>>()
    val requestSentState = MutableLiveData<PrivacyActionEvent<ResponseBody>>()

    var email: String? = userRepository.currentUser().email

    /** Whether this screen deletes the account, which signs the user out. */
    fun isLoggedOut(): Boolean = savedStateHandle.get<Boolean>(EXTRA_DELETE) == true

    fun sendPrivacyRequest() {
        // A null or blank edited address falls back to the account's own e-mail, so "  " sends to
        // the current user's address.
        val address = email?.takeIf { it.isNotBlank() } ?: userRepository.currentUser().email
        viewModelScope.launch {
            // An empty user id falls back to the one in the auth credentials; if both are missing,
            // the request fails before reaching the API.
            val userId = userRepository.user.userId.takeIf { it.isNotEmpty() } ?: userRepository.authCredentials.userId
            val result = when {
                userId == null -> Result.failure(IllegalStateException("No signed-in user"))
                address.isNullOrBlank() -> Result.failure(IllegalArgumentException("No e-mail address"))
                else -> userRepository.apiService.exportUserData(userId, ExportUserRequest(address))
            }
            // Assigning value directly is fine here because viewModelScope resumes on the main
            // thread.
            result.onSuccess { requestSentState.value = PrivacyActionEvent(it) }
                .onFailure { errorState.value = PrivacyActionEvent(it) }
        }
    }

    companion object {
        const val EXTRA_DELETE = "delete"
    }
}
