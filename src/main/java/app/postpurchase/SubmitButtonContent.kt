/*
 * Renders the email step's send button and checks the typed address when it is clicked. A
 * malformed address writes an error string id into the shared error state and stops there. A valid
 * one goes to the email view model with the order id, a callback that starts the post-purchase
 * collectors, and an error callback that sets the failed-send message. With no order id known,
 * nothing is sent and the collectors start at once.
 */
package app.postpurchase

import android.util.Patterns
import androidx.compose.foundation.layout.BoxScope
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
import androidx.lifecycle.lifecycleScope
import app.orderconfirmation.OrderConfirmedEmailCoroutine
import app.ui.components.callComposable
import com.app.tgtg.R
import com.app.tgtg.activities.postpurchase.email.AddEmailFragment
import kotlinx.coroutines.launch

/**
 * The email step's submit button (every kind): a valid address gets the order confirmation, then
 * the post-purchase flow moves on; an invalid one, or a failed send, shows an error on the field.
 */
class SubmitButtonContent(
    val kind: Int,
    val boxScope: BoxScope,
    val fragment: AddEmailFragment,
    val email: MutableState<Any?>,
    val errorRes: MutableIntState,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = callComposable(composer, changed) {
        Button(onClick = { submit() }, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(stringResource(R.string.general_send))
        }
    }

    private fun submit() {
        val address = (email.value as String).trim()
        if (!Patterns.EMAIL_ADDRESS.matcher(address).matches()) {
            errorRes.intValue = R.string.checkout_address_error_email
            return
        }
        val shared = fragment.sharedViewModel
        val done = { PostPurchaseViewModel.startCollectors(shared) }
        // With no order id there is nothing to confirm, so the flow moves on without sending
        // anything.
        val orderId = shared.orderId ?: return done()
        // Launched on the fragment's lifecycle scope, so leaving the screen cancels the request.
        fragment.lifecycleScope.launch {
            fragment.emailViewModel.OrderConfirmedEmailCoroutine(orderId, address, done) {
                errorRes.intValue = R.string.common_email_status_failed
            }
        }
    }
}
