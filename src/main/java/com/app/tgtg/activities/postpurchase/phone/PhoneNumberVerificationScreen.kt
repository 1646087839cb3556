/*
 * Collects a phone number as a country code and a local number and passes them on joined into one
 * string. Both fields start from the user read through the view model's user repository. Both keep
 * their text across configuration changes. Nothing beyond the two fields being filled is checked
 * before onPhoneNumberVerified is called.
 */
package com.app.tgtg.activities.postpurchase.phone

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.app.tgtg.R
import ui.postpurchase.phone.PhoneNumberViewModel
import ui.postpurchase.phone.VerifyButtonContent

/**
 * Asks for the user's phone number: the country code (prefilled from the saved number) and the
 * number; send hands "+code number" to [onPhoneNumberVerified].
 */
@Composable
fun PhoneNumberVerificationScreen(viewModel: PhoneNumberViewModel, onPhoneNumberVerified: (String) -> Unit) {
    // Read once per view model instance, so later changes to the stored user do not refill the
    // fields.
    val user = remember(viewModel) { viewModel.userRepository.getUser() }
    var countryCode by rememberSaveable { mutableStateOf(user.phoneCountryCode.orEmpty()) }
    var number by rememberSaveable { mutableStateOf(user.phoneNumber.orEmpty()) }
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // Non-digits are dropped as typed, so pasting "+44" leaves "44"; the plus is only a
        // display prefix.
        OutlinedTextField(
            value = countryCode,
            onValueChange = { countryCode = it.filter(Char::isDigit) },
            label = { Text(stringResource(R.string.phone_country_code_label)) },
            prefix = { Text("+") },
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
            modifier = Modifier.fillMaxWidth(),
        )
        // The number is kept exactly as typed, spaces and symbols included.
        OutlinedTextField(
            value = number,
            onValueChange = { number = it },
            label = { Text(stringResource(R.string.phone_number_label)) },
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
            modifier = Modifier.fillMaxWidth(),
        )
        // For code "44" and number "7700 900123" the callback gets "+44 7700 900123". The button
        // is enabled once the code is non-empty and the number is not blank.
        Button(
            onClick = { onPhoneNumberVerified("+$countryCode $number") },
            enabled = countryCode.isNotEmpty() && number.isNotBlank(),
            modifier = Modifier.fillMaxWidth(),
            content = VerifyButtonContent,
        )
    }
}
