/*
 * The contact form reads four StateFlows from the view model and writes each keystroke straight
 * back into nameState or messageState. Sending launches submitCharitySupportMessage on a scope
 * tied to this composition. While isSending is true, the fields and the button are disabled. When
 * isSuccess is true, a confirmation replaces the form.
 */
package app.charity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.coroutine.CharitySupportViewModel
import com.app.tgtg.R
import kotlinx.coroutines.launch
import theme.AppColors
import theme.AppTypography

/**
 * The charity partner's message to support: a name and a message, sent with the button; once sent
 * the screen says so, and [onBack] leaves it.
 */
@Composable
fun CharityContactScreen(modifier: Modifier, viewModel: CharitySupportViewModel, onBack: () -> Unit) {
    // collectAsState recomposes the screen whenever a flow emits, so the fields always show the
    // view model's current text.
    val name = viewModel.nameState.collectAsState().value
    val message = viewModel.messageState.collectAsState().value
    val sending = viewModel.isSending.collectAsState().value
    val sent = viewModel.isSuccess.collectAsState().value
    // This scope is cancelled when the screen leaves composition, and that also cancels any send
    // still running.
    val scope = rememberCoroutineScope()
    Column(modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        TextButton(onClick = onBack) { Text(stringResource(R.string.rewards_back)) }
        // The back button is drawn before this check, so it stays visible. return@Column skips the
        // fields and the send button once sent is true.
        if (sent) {
            Text(stringResource(R.string.contact_us_request_sent), style = AppTypography.Title, color = AppColors.textDark)
            return@Column
        }
        OutlinedTextField(
            value = name,
            onValueChange = { viewModel.nameState.value = it },
            label = { Text(stringResource(R.string.checkout_address_name)) },
            singleLine = true,
            enabled = !sending,
            modifier = Modifier.fillMaxWidth(),
        )
        OutlinedTextField(
            value = message,
            onValueChange = { viewModel.messageState.value = it },
            label = { Text(stringResource(R.string.contact_us_message_hint)) },
            enabled = !sending,
            modifier = Modifier.fillMaxWidth().heightIn(min = 160.dp),
        )
        // Only the message is checked, and it needs at least one non-blank character, so the name
        // may be left empty. The enabled check against sending is the only thing stopping repeated
        // taps from launching more sends.
        Button(
            onClick = { scope.launch { viewModel.submitCharitySupportMessage() } },
            enabled = !sending && message.isNotBlank(),
            modifier = Modifier.fillMaxWidth(),
        ) { Text(stringResource(R.string.contact_us_send)) }
    }
}
