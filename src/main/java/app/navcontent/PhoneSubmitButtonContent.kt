package app.navcontent

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.components.callComposable
import com.app.tgtg.R
import com.app.tgtg.activities.postpurchase.phone.AddPhoneNumberFragment
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil

/**
 * The phone step's submit button: a number that parses with its country code is saved to the
 * user's profile; any other marks both fields with the phone error.
 */
class PhoneSubmitButtonContent(
    val fragment: AddPhoneNumberFragment,
    val countryCode: MutableState<Any?>,
    val phoneNumber: MutableState<Any?>,
    val errorRes: MutableIntState,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = callComposable(composer, changed) {
        Button(onClick = { submit() }, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(stringResource(R.string.contact_us_send))
        }
    }

    private fun submit() {
        val code = (countryCode.value as String).trim().removePrefix("+")
        val fullPhone = "+$code${(phoneNumber.value as String).trim()}"
        val valid = try {
            val util = PhoneNumberUtil.getInstance()
            util.isValidNumber(util.parse(fullPhone, null))
        } catch (e: NumberParseException) {
            false
        }
        if (valid) fragment.viewModelLazy.value.postPhoneNumber(fullPhone) else errorRes.intValue = R.string.checkout_address_error_phone
    }
}
