package app.jobs.checkout

import android.os.Looper
import app.testing.Backend
import com.app.tgtg.activities.tabmepage.settings.paymentoptions.PaymentOptionsActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The saved cards in the settings' payment options: listed from the backend and removed there. */
@RunWith(RobolectricTestRunner::class)
class SavedCardsTest {
    @get:Rule val backend = Backend()

    @Test
    fun removingASavedCardDeletesItAndEmptiesTheList() {
        backend.signIn("cards@example.com")
        backend.call("test/saveCard?email=cards@example.com&last4=4242")
        val activity = Robolectric.buildActivity(PaymentOptionsActivity::class.java).setup().get()
        await { activity.viewModel.paymentMethods.value.size == 1 }
        val card = activity.viewModel.paymentMethods.value.single()
        assertEquals("Card 4242", card.displayName)
        // The confirmation dialog's remove button.
        activity.viewModel.removePaymentMethod(card)
        await { backend.server.state.users.values.single().savedCards.isEmpty() }
        await { activity.viewModel.paymentMethods.value.isEmpty() }
    }

    private fun await(millis: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("not reached in $millis ms")
            repeat(50) { shadowOf(Looper.getMainLooper()).runOneTask() }
            Thread.sleep(5)
        }
    }
}
