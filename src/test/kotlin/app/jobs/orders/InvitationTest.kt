/*
 * Runs the order-sharing flow end to end under Robolectric against the test backend, checking both
 * what the screens show and the orders, invitations and users recorded in the backend's server
 * state. Orders are created through the API as the signed-in user. The friend's side always goes
 * through openAsFriend, which signs the friend in and resolves the link as the device would.
 * signBackIn switches the current user, so each step depends on who signed in last.
 */
package app.jobs.orders

import app.testing.Screen
import com.app.tgtg.activities.orderview.OrderSwiper
import android.content.Intent
import android.net.Uri
import app.testing.awaitNextActivity
import com.app.tgtg.R
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertTrue
import com.app.tgtg.activities.deeplink.DeepLinkActivity
import app.api.ApiService
import app.testing.Backend
import app.api2.AuthRepository
import app.testing.appGraph
import com.app.tgtg.activities.orderview.surprisebag.SurpriseBagOrderActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Sharing a reservation: the buyer shares the order, a friend opens the invitation link and accepts to collect it. */
@RunWith(RobolectricTestRunner::class)
class InvitationTest {
    /**
     * JUnit wraps each test in this rule, and the assertions read its server state directly.
     */
    @get:Rule val backend = Backend()

    /** The friend signs in and opens the invitation [link]: the device hands it to the activity that takes it (DeepLinkActivity). */
    private fun openAsFriend(link: String): SurpriseBagOrderActivity {
        backend.signIn("friend@example.com")
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        // Resolving with the browsable category checks that the link is one the app claims, not
        // just one an activity happens to accept.
        val taker = ApplicationProvider.getApplicationContext<android.content.Context>().packageManager.resolveActivity(view, 0)
        // If no activity or another one took the link, the test stops here rather than on a
        // missing screen later.
        assertEquals(DeepLinkActivity::class.java.name, taker?.activityInfo?.name)
        val opened = Robolectric.buildActivity(DeepLinkActivity::class.java, view).setup().get()
        // DeepLinkActivity does not show the order itself; the intent it starts next is what
        // builds the order screen.
        return Robolectric.buildActivity(SurpriseBagOrderActivity::class.java, awaitNextActivity(opened)).setup().get()
    }

    /** Signs [email], who has an account, in again by the e-mailed code. */
    private fun signBackIn(email: String) = runBlocking {
        val auth = appGraph().get(AuthRepository::class.java)
        // The first call starts the e-mail login and yields the polling id that the code check
        // needs; getOrThrow fails the test on any error.
        val wait = auth.authenticateByEmail(email).getOrThrow()
        // The code is the one the backend issued for this address, so it and the polling id must
        // come from the same request.
        auth.loginByRequestPin(email, backend.pinFor(email), wait.pollingId!!).getOrThrow()
    }

    @Test
    fun theFriendAcceptsTheSharedReservationAndCollectsItBySwiping() {
        backend.signIn("buyer@example.com")
        val orderId = createOrder("1001")
        // The invitation's externalId is the last part of the link the friend opens.
        val link = runBlocking { appGraph().get(ApiService::class.java).createOrEnableInvitation(orderId).getOrThrow() }
        val screen = openAsFriend("https://share.foodapp.example/invitation/" + link.externalId)
        Screen(screen).click("Accept invitation")
        // The "need to know" sheet comes up over the screen with its own accept button, which accepts.
        Screen(screen).await { Screen(screen).roots().size == 2 && Screen(screen).texts().count { it == "Accept invitation" } == 2 }
        // The first tap only opened the sheet, so the invitation is still pending.
        assertEquals("PENDING", backend.server.state.orders[orderId]!!.invitation!!.state)
        // With the sheet up, this tap is the one that accepts.
        Screen(screen).click("Accept invitation")
        Screen(screen).awaitText("Status: COLLECTION_DELEGATED")
        val invitation = backend.server.state.orders[orderId]!!.invitation!!
        assertEquals("ACCEPTED", invitation.state)
        // The order passes to the friend's account: single fails unless exactly one user has that
        // address.
        assertEquals(backend.server.state.users.values.single { it.email == "friend@example.com" }.id, invitation.recipientId)
        // The buyer, signed in again, finds the order passed on.
        signBackIn("buyer@example.com")
        // An empty intent starts the main screen as a plain launch, with no deep link to follow.
        val buyers = openOrderFromMain(Intent())
        Screen(buyers).awaitText(buyers.getString(R.string.invitation_accepted))
        // The friend, signed in again, finds the order they collect on the main screen.
        signBackIn("friend@example.com")
        val friends = openOrderFromMain(Intent())
        Screen(friends).awaitText("Status: COLLECTION_DELEGATED")
        // A drag to the full width of the slider is what collects the order.
        swipe(Screen(friends).views<OrderSwiper>().first(), to = 1f)
        Screen(friends).awaitText("Status: REDEEMED")
        assertEquals("REDEEMED", backend.server.state.orders[orderId]!!.state)
        // Collecting completes the invitation as well as the order.
        assertEquals("FULFILLED", invitation.state)
    }

    @Test
    fun theBuyerSharesTheOrderAndItsLinkOpensTheInvitationForTheFriend() {
        backend.signIn("buyer@example.com")
        val orderId = createOrder("1001")
        val screen = openOrderFromMain(Intent())
        Screen(screen).click(screen.getString(R.string.share))
        // Share opens a chooser, and the send intent it offers sits inside its EXTRA_INTENT extra.
        val chooser = awaitNextActivity(screen)
        // The invitation must exist on the server by now, because the share created or enabled it.
        val invitation = backend.server.state.orders[orderId]!!.invitation!!
        val link = "https://share.foodapp.example/invitation/" + invitation.externalId
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, shared.action)
        // The shared text is the share_body template filled with the store name and then the link.
        assertEquals(String.format(screen.getString(R.string.share_body), "Corner Bakery", link), shared.getStringExtra(Intent.EXTRA_TEXT))
        Screen(openAsFriend(link)).awaitText("Accept invitation")
        // Opening the link does not accept anything; the invitation stays pending until the friend
        // taps.
        assertTrue(invitation.state == "PENDING")
    }

    @Test
    fun aWrongInvitationLinkTakesTheFriendToTheMainScreenSayingWhy() {
        // No invitation has this external id, so the order screen cannot show one.
        val screen = openAsFriend("https://share.foodapp.example/invitation/NOPE-0000")
        // The order screen hands over to the main screen, which explains the failure.
        val main = Robolectric.buildActivity(com.app.tgtg.activities.main.MainActivity::class.java, awaitNextActivity(screen)).setup().get()
        Screen(main).awaitText(main.getString(R.string.order_popup_invitation_not_active_body))
        Screen(main).click(main.getString(R.string.common_ok))
        // Tapping OK closes the popup: its title leaves the screen's texts.
        Screen(main).await { main.getString(R.string.order_popup_invitation_not_active_title) !in Screen(main).texts() }
        // The order screen finishes, so going back does not land on it.
        assertTrue(screen.isFinishing)
    }
}
