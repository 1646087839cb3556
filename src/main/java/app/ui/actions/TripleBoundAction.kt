package app.ui.actions

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.lifecycleScope
import app.orderconfirmation.OrderConfirmedEmailCoroutine
import app.postpurchase.PostPurchaseViewModel
import com.app.tgtg.activities.postpurchase.email.AddEmailFragment
import kotlinx.coroutines.launch

/**
 * An action bound to three values. [kind] 19 sends the order confirmation to the address in
 * [second] for the [first] screen's order; [third] holds the sending state (1 sending, 2 failed).
 */
class TripleBoundAction(val kind: Int, val first: Any?, val second: Any?, val third: Any?) : () -> Unit {
    override fun invoke() {
        val fragment = first as AddEmailFragment
        val email = ((second as MutableState<*>).value as String?)?.trim().orEmpty()
        val sending = third as MutableIntState
        val done = { PostPurchaseViewModel.startCollectors(fragment.sharedViewModel) }
        val orderId = fragment.sharedViewModel.orderId ?: return done()
        sending.intValue = 1
        fragment.lifecycleScope.launch {
            fragment.emailViewModel.OrderConfirmedEmailCoroutine(orderId, email, done) { sending.intValue = 2 }
            if (sending.intValue == 1) sending.intValue = 0
        }
    }
}
