package sessionobserver

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.api2.UserRepository

/** Watches the signed-in session for a screen, with its saved state. */
class LifecycleSessionObserver(
    val savedStateHandle: SavedStateHandle,
    val userRepository: UserRepository,
) : ViewModel()
