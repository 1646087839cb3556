/*
 * Signs a user in on Manage account, saves two cards through the backend's test endpoint, opens
 * the payment options screen from Manage account and removes one card. Robolectric only records
 * the intent from the click, so the test checks its target and builds PaymentOptionsActivity from
 * that same intent. The test then waits for the rows and the removal dialog. It checks the result
 * twice: in the server state, where one card is left, and on screen, where the removed row is
 * gone.
 */
package app.jobs.checkout

import app.jobs.profile.openManageAccount
import app.testing.Backend
import app.testing.Screen
import app.testing.awaitNextActivity
import com.app.tgtg.R
import com.app.tgtg.activities.tabmepage.settings.paymentoptions.PaymentOptionsActivity
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The saved cards in Manage account's payment methods: listed from the backend and removed there. */
@RunWith(RobolectricTestRunner::class)
class SavedCardsTest {
    @get:Rule val backend = Backend()

    @Test
    fun theSavedCardsAreListedAndOneIsRemoved() {
        val manage = backend.openManageAccount("cards@example.com")
        // Both cards are saved before the payment options screen is opened, so its first load
        // already lists them.
        backend.call("test/saveCard?email=cards@example.com&last4=4242")
        backend.call("test/saveCard?email=cards@example.com&last4=5555")
        Screen(manage).click(manage.getString(R.string.manage_account_payment_options))
        val next = awaitNextActivity(manage)
        assertEquals(PaymentOptionsActivity::class.java.name, next.component!!.className)
        // setup() takes the activity through its lifecycle, which starts the load of the saved
        // cards.
        val activity = Robolectric.buildActivity(PaymentOptionsActivity::class.java, next).setup().get()
        val screen = Screen(activity)
        screen.awaitText("Card 4242")
        screen.awaitText("Payment methods")
        screen.awaitText("Card 5555")
        // The first row's remove button, then the confirmation dialog's remove action.
        screen.click(activity.getString(R.string.payment_method_remove))
        screen.awaitText("Remove this card?")
        screen.click(activity.getString(R.string.cta_yes))
        // The removed-card banner is drawn last, over the list.
        screen.await { screen.texts().last() == activity.getString(R.string.payment_card_removed) }
        // single() fails unless exactly one user exists, so this is the account signed in above.
        val cards = backend.server.state.users.values.single().savedCards
        // Polled, because the removal reaches the server only after the confirmation's call
        // completes.
        screen.await { cards.size == 1 }
        // Card 5555 is left, so the first row's button removed card 4242.
        assertEquals("Card 5555", cards.single()["display_name"]!!.jsonPrimitive.content)
        screen.await { "Card 4242" !in screen.texts() }
        screen.awaitText("Card 5555")
    }
}
