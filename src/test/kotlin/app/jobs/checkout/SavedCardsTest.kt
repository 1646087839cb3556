package app.jobs.checkout

import app.testing.Backend
import app.testing.awaitUntil
import com.app.tgtg.activities.tabmepage.settings.paymentoptions.PaymentOptionsActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The saved cards in the settings' payment options: listed from the backend and removed there. */
@RunWith(RobolectricTestRunner::class)
class SavedCardsTest {
    @get:Rule val backend = Backend()

    @Test
    fun removingASavedCardDeletesItAndEmptiesTheList() {
        backend.signIn("cards@example.com")
        backend.call("test/saveCard?email=cards@example.com&last4=4242")
        val activity = Robolectric.buildActivity(PaymentOptionsActivity::class.java).setup().get()
        awaitUntil { activity.viewModel.paymentMethods.value.size == 1 }
        val card = activity.viewModel.paymentMethods.value.single()
        assertEquals("Card 4242", card.displayName)
        // The confirmation dialog's remove button.
        activity.viewModel.removePaymentMethod(card)
        awaitUntil { backend.server.state.users.values.single().savedCards.isEmpty() }
        awaitUntil { activity.viewModel.paymentMethods.value.isEmpty() }
    }
}
