package app.api2

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.api.ApiService as TgtgApi

class BadgeSeenRepository(
    private val apiService: TgtgApi,
    val hasBeenSeenDataStore: DataStore<Preferences>
) {

    suspend fun getHasBeenSeen(): Result<com.app.tgtg.model.remote.profile.response.ProfilePageResponse> {
        // Returns the profile page result as is; hasBeenSeenDataStore is not read here.
        return apiService.getProfilePage()
    }
}
