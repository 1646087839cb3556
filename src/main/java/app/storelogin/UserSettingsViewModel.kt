/*
 * A ViewModel that only exposes a UserRepository, with no state or methods of its own.
 */
package app.storelogin

import androidx.lifecycle.ViewModel
import app.api2.UserRepository

class UserSettingsViewModel(
    val userRepository: UserRepository
) : ViewModel() {
}
