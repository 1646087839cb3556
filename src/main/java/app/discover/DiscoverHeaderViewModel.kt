/*
 * Gives the discover header access to the user repository so it can read the current user.
 */
package app.discover

import androidx.lifecycle.ViewModel
import app.api2.UserRepository

class DiscoverHeaderViewModel(
    val userRepository: UserRepository
) : ViewModel()
