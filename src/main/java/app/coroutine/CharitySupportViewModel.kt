/*
 * Keeps the message and name a user types for a charity support request and sends them, with the
 * order id from saved state, through the support repository, exposing sending and success flags
 * for the screen.
 */
package app.coroutine

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.api2.SupportRepository
import com.app.tgtg.model.remote.user.requests.CharitySupportMessageRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class CharitySupportViewModel(
    val savedStateHandle: SavedStateHandle,
    private val contactUsRepository: SupportRepository
) : ViewModel() {
    private val _message = MutableStateFlow("")
    val message = _message.asStateFlow()
    private val _name = MutableStateFlow("")
    /**
     * Unlike message, name is the mutable flow itself, so callers can write it directly as well as
     * through nameState.
     */
    val name = _name
    val messageState: MutableStateFlow<String>
        get() = _message
    val nameState: MutableStateFlow<String>
        get() = _name
    private val _isSending = MutableStateFlow(false)
    val isSending = _isSending.asStateFlow()
    private val _isSuccess = MutableStateFlow(false)
    val isSuccess = _isSuccess.asStateFlow()

    /**
     * On success isSending stays true and isSuccess turns true; on failure only isSending goes
     * back to false and isSuccess is left unchanged.
     */
    suspend fun submitCharitySupportMessage() {
        _isSending.value = true

        val orderId = savedStateHandle.get<String>("order_id")
        val entity = CharitySupportMessageRequest(_message.value, _name.value, orderId)
        val success = contactUsRepository.sendCharitySupportMessage(entity)

        if (success) {
            _isSuccess.value = true
        } else {
            _isSending.value = false
        }
    }
}
