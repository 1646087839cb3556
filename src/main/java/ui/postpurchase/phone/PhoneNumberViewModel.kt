package ui.postpurchase.phone

import app.analytics2.EventTrackingManager
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import app.api2.UserRepository
import androidx.lifecycle.viewModelScope
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import kotlinx.coroutines.launch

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

    /** Sends the number given as its country [prefix] ("+45") and national [number], as [postPhoneNumber] does. */
    fun updatePhoneNumber(prefix: String, number: String) = postPhoneNumber(prefix + number)

    /**
     * Sends [fullPhone] (international form, e.g. "+45 12345678") as the user's phone number; a
     * number that can't be read goes to the error flow, and a failed update puts the old one back.
     */
    fun postPhoneNumber(fullPhone: String) {
        viewModelScope.launch {
            val parsed = try {
                PhoneNumberUtil.getInstance().parse(fullPhone, userRepository.getUser().countryIso)
            } catch (e: NumberParseException) {
                errorChannel.emit(e)
                return@launch
            }
            val user = userRepository.editableUser()
            val oldCountryCode = user.phoneCountryCode.orEmpty()
            val oldNumber = user.phoneNumber.orEmpty()
            user.phoneCountryCode = parsed.countryCode.toString()
            user.phoneNumber = parsed.nationalNumber.toString()
            submitPhoneNumberCoroutine(this@PhoneNumberViewModel, user, oldCountryCode, oldNumber)
        }
    }
}
