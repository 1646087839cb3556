/*
 * Sends the invite-friends opt-in flag and stores a non-null C2C referral reply in the user
 * settings. It then sets locationAvailable to the flag, so openInviteFriends observers react.
 * Failures are only logged and change nothing.
 */
package app.discover3

import timber.log.Timber

internal class SaveC2CReferral(
    private val viewModel: DiscoverViewModel,
    private val enabled: Boolean,
) {
    suspend operator fun invoke() {
        viewModel.userRepository.fetchC2CReferral(enabled).onSuccess { response ->
            if (response != null) {
                viewModel.userRepository.getUserSettings()
                    .apply { mobileC2CReferral = response }
                    .let { viewModel.userRepository.saveUserSettings(it, false) }
                viewModel.locationAvailable.value = enabled
            }
        }.onFailure { exception ->
            Timber.e(exception)
        }
    }
}
