/*
 * Asks the server to delete the user's account, sending the device's android id and, when
 * available, the advertising id, then reports the outcome to the privacy view model. On success it
 * resets the discover repository's refresh and fetch times to 0, clears the cache and posts the
 * server's result to loggedOutState. On failure it posts the error to errorState.
 */
package app.privacy.action

import android.content.Context
import app.util.StoreCommand
import com.app.tgtg.model.remote.privacy.DeleteUserRequest
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteAccountCoroutine(
    private val context: Context,
    private val viewModel: PrivacyActionViewModel
) {
    suspend fun run() {
        val androidId: String = withContext(Dispatchers.IO, StoreCommand(2, null))
        var advertisingId: String? = null
        // Any exception from the advertising id lookup leaves the id null, so the request still
        // goes out with only the android id.
        val info = try {
            AdvertisingIdClient.getAdvertisingIdInfo(context)
        } catch (e: Exception) {
            null
        }
        // The advertising id is only sent when ad tracking is allowed
        if (info != null && !info.isLimitAdTrackingEnabled()) {
            advertisingId = info.getId()
        }
        val request = DeleteUserRequest(advertisingId, androidId)
        val result = viewModel.userRepository.deleteUser(request)
        val discoverRepo = viewModel.discoverRepository
        if (result.isSuccess) {
            discoverRepo.lastRefreshTime = 0L
            discoverRepo.lastFetchTime = 0L
            viewModel.cacheManager.clear()
            viewModel.loggedOutState.postValue(PrivacyActionEvent(result.getOrThrow()))
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            viewModel.errorState.postValue(PrivacyActionEvent(error))
        }
    }
}
