package phone

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.app.tgtg.R
import com.app.tgtg.activities.postpurchase.phone.AddPhoneNumberFragment
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil

/**
 * The add-phone button: a number that parses with its country code is saved to the user's profile
 * through the fragment's view model; any other marks both fields with the phone error.
 */
class SubmitPhoneAction(
    private val fragment: AddPhoneNumberFragment,
    private val countryCodeState: MutableState<Any?>,
    private val numberState: MutableState<Any?>,
    private val errorRes: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        val code = countryCodeState.value?.toString()?.trim()?.removePrefix("+").orEmpty()
        val fullPhone = "+$code${numberState.value?.toString()?.trim().orEmpty()}"
        val valid = try {
            val util = PhoneNumberUtil.getInstance()
            util.isValidNumber(util.parse(fullPhone, null))
        } catch (e: NumberParseException) {
            false
        }
        if (valid) fragment.viewModelLazy.value.postPhoneNumber(fullPhone) else errorRes.intValue = R.string.checkout_address_error_phone
    }
}
