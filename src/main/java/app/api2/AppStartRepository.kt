package app.api2

import app.api.ApiService
import com.app.tgtg.model.remote.user.response.StartupResponse
import javax.inject.Inject
import javax.inject.Singleton

/** Loads what the app needs after sign-in (api/app/v1/onStartup) into [UserRepository]. */
@Singleton
class AppStartRepository @Inject constructor(
    val apiService: ApiService,
    val userRepository: UserRepository,
    private val appRepository: AppRepository,
) {
    suspend fun loadAppStart(): Result<StartupResponse> = apiService.onStartup().onSuccess { userRepository.saveStartup(it) }

    /** True while the backend's panic message (the kill switch) is set; a server message in the settings goes to every screen. */
    suspend fun fetchAppStartFlag(): Boolean = apiService.getAppSettings()
        .onSuccess { userRepository.saveAppSettings(it); appRepository.showServerMessage(it.serverMessage) }
        .map { !it.panicMessage.isNullOrEmpty() }
        .getOrDefault(false)
}
