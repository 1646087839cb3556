/*
 * Writes one edited text value into the repository's user data. Kind 0 sets the name, and any
 * other kind sets the country and also passes it to the user tracker.
 */
package app.profileedit

class ProfileFieldUpdate(
    private val viewModel: EditDataViewModel,
    private val value: String,
    private val kind: Int
) : Runnable {

    override fun run() {
        when {
            kind == 0 -> viewModel.userRepository.getUserData().name = value
            else -> {
                viewModel.userRepository.getUserData().apply {
                    country = value
                    viewModel.eventTrackingManager.userTracker.updateCountry(value)
                }
            }
        }
    }
}
