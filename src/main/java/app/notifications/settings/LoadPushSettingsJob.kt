/*
 * Fetches push settings once for NotificationSettingsViewModel, storing the result in its
 * pushSettings and posting loading, success or error states.
 */
package app.notifications.settings

import app.logging.AppLogger

class LoadPushSettingsJob(
    private val viewModel: NotificationSettingsViewModel
) {
    suspend fun run() {
        viewModel.notificationRepository.fetchPushSettings().apply {
            if (isSuccess) {
                viewModel.pushSettings = getOrThrow()
                viewModel.isLoadingState.postValue(false)
                viewModel.saveSuccessState.postValue(true)
            }

            // On failure the locally stored settings replace pushSettings, so the screen still has
            // values to show beside the error.
            exceptionOrNull()?.let {
                viewModel.pushSettings = viewModel.notificationRepository.getPushSettings()
                AppLogger.logError(it)
                viewModel.isLoadingState.postValue(false)
                viewModel.errorEventState.postValue(it)
            }
        }
    }
}
