package settings

import androidx.lifecycle.ViewModel
import app.analytics2.EventTrackingManager
import app.api2.AuthRepository
import app.api2.FavoritesRepository
import app.api2.UserRepository
import app.util.FeatureExperimentChecker
import app.util.IdProvider

/** The settings screen's view model: what it shows comes from the user, and it signs the user out. */
class SettingsViewModel(
    val userRepository: UserRepository,
    val authRepository: AuthRepository,
    val analytics: EventTrackingManager,
    val featureExperimentChecker: FeatureExperimentChecker,
    val idProvider: IdProvider,
    val favoritesRepository: FavoritesRepository,
) : ViewModel() {

    /** Ends the session with the backend and forgets the signed-in user's data on this device. */
    suspend fun logout() {
        authRepository.logout()
        userRepository.clear()
    }
}
