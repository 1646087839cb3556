/*
 * Saves the edited user through the repository; success emits true to the verified flow and clears
 * the pending phone-update preference, and failure sends the exception to the error flow.
 */
package ui.postpurchase.phone

import com.app.tgtg.model.remote.UserData
import app.userstate.AppPreferences

suspend fun submitPhoneNumberCoroutine(
    viewModel: PhoneNumberViewModel,
    userData: UserData,
    countryCode: String,
    phoneNumber: String
) {
    val result = viewModel.userRepository.updateUser()
    if (result.isSuccess) {
        // This flow has no replay and no buffer, so the emit suspends until current collectors
        // take the value.
        viewModel.verifiedChannel.emit(true)
        AppPreferences.setPhoneUpdatePending(false)
    }
    val exction = result.exceptionOrNull()
    if (exction != null) {
        // On failure the given phone values are written back to the user
        userData.phoneCountryCode = countryCode
        userData.phoneNumber = phoneNumber
        viewModel.errorChannel.emit(exction)
    }
}
