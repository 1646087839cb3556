package ui.postpurchase.phone

import app.analytics2.EventTrackingManager
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import app.api2.UserRepository

class PhoneNumberViewModel(
    val userRepository: UserRepository,
    eventTrackingManager: EventTrackingManager
) : ViewModel() {
    /**
     * No replay or buffer: events emitted with no collector are lost, and emit waits for active
     * collectors.
     */
    val errorChannel: MutableSharedFlow<Throwable> = MutableSharedFlow(replay = 0)
    val errorFlow: SharedFlow<Throwable> = errorChannel.asSharedFlow()
    val verifiedChannel: MutableSharedFlow<Boolean> = MutableSharedFlow()
    val verifiedFlow: SharedFlow<Boolean> = verifiedChannel.asSharedFlow()
}
