/*
 * Collects an e-mail address in the post-purchase flow and sends the order's confirmation to it.
 * The text is trimmed and checked against Android's e-mail pattern. Send is enabled only while the
 * text matches and no send is running. Send takes the order id from the hosting AddEmailFragment's
 * shared view model and runs the request in the composition's coroutine scope. A failure marks the
 * field as in error until the next edit.
 */
package com.app.tgtg.activities.postpurchase.email

import android.util.Patterns
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.fragment.app.findFragment
import app.orderconfirmation.OrderConfirmViewModel
import app.orderconfirmation.OrderConfirmedEmailCoroutine
import com.app.tgtg.R
import kotlinx.coroutines.launch

/**
 * Asks a user without an e-mail address for one and sends the order's confirmation there; [onDone]
 * moves the post-purchase flow on once it was sent, or when the user skips.
 */
@Composable
fun AddFirstEmailScreen(viewModel: OrderConfirmViewModel, onDone: () -> Unit) {
    val view = LocalView.current
    val scope = rememberCoroutineScope()
    // Saveable, so the typed address and the failure flag outlive a configuration change, while
    // the in-flight flag below starts false again.
    var email by rememberSaveable { mutableStateOf("") }
    var failed by rememberSaveable { mutableStateOf(false) }
    var sending by remember { mutableStateOf(false) }
    val valid = Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(stringResource(R.string.login_screen_email_title))
        // An empty field is not shown as an error; only a non-blank invalid text or a failed send
        // is.
        OutlinedTextField(
            value = email,
            onValueChange = { email = it; failed = false },
            label = { Text(stringResource(R.string.login_screen_email_hint)) },
            isError = failed || (email.isNotBlank() && !valid),
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
            modifier = Modifier.fillMaxWidth(),
        )
        if (failed) Text(stringResource(R.string.common_email_status_failed))
        // A null order id skips sending and calls onDone at once. Otherwise sending stays true,
        // which keeps the button disabled, until the request below returns.
        Button(
            onClick = {
                val orderId = view.findFragment<AddEmailFragment>().sharedViewModel.orderId ?: return@Button onDone()
                sending = true
                scope.launch {
                    // Success is reported through onDone; the lambda marks failure, which shows
                    // the status text until the field is edited again.
                    viewModel.OrderConfirmedEmailCoroutine(orderId, email.trim(), onDone) { failed = true }
                    sending = false
                }
            },
            enabled = valid && !sending,
            modifier = Modifier.fillMaxWidth(),
        ) { Text(stringResource(R.string.general_send)) }
        // Skipping moves the flow on without sending anything.
        TextButton(onClick = onDone, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.not_now)) }
    }
}
