/*
 * Android ViewModel that only exposes a UserRepository to its owner.
 */
package app.notifications

import androidx.lifecycle.ViewModel
import app.api2.UserRepository

class UserRepositoryViewModel constructor(
    val userRepository: UserRepository
) : ViewModel()
