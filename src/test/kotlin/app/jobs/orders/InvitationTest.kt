package app.jobs.orders

import app.testing.Screen
import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.testing.awaitNextActivity
import app.di.Navigator
import com.app.tgtg.R
import com.app.tgtg.model.remote.order.OrderType
import org.junit.Assert.assertTrue
import com.app.tgtg.activities.deeplink.DeepLinkActivity
import app.api.ApiService
import app.deeplink.DeepLinkDispatcher
import app.dispatch3.InvitationParams
import app.testing.Backend
import app.testing.appGraph
import app.testing.awaitUntil
import com.app.tgtg.activities.orderview.surprisebag.SurpriseBagOrderActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Sharing a reservation: the buyer shares the order, a friend opens the invitation link and accepts to collect it. */
@RunWith(RobolectricTestRunner::class)
class InvitationTest {
    @get:Rule val backend = Backend()

    @Test
    fun aFriendAcceptsTheSharedReservationFromItsLink() {
        backend.signIn("buyer@example.com")
        val orderId = createOrder("1001")
        val link = runBlocking { appGraph().get(ApiService::class.java).createOrEnableInvitation(orderId).getOrThrow() }
        backend.signIn("friend@example.com")
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        DeepLinkDispatcher(InvitationParams(link.externalId), 23).invoke(host)
        val screen = Robolectric.buildActivity(SurpriseBagOrderActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        awaitUntil { "Accept invitation" in Screen(screen).texts() }
        Screen(screen).click("Accept invitation")
        awaitUntil { "Status: COLLECTION_DELEGATED" in Screen(screen).texts() }
        val invitation = backend.server.state.orders[orderId]!!.invitation!!
        assertEquals("ACCEPTED", invitation.state)
        assertEquals(backend.server.state.users.values.single { it.email == "friend@example.com" }.id, invitation.recipientId)
    }

    @Test
    fun theFriendWhoAcceptedCollectsTheOrderBySwiping() {
        backend.signIn("buyer@example.com")
        val orderId = createOrder("1001")
        val link = runBlocking { appGraph().get(ApiService::class.java).createOrEnableInvitation(orderId).getOrThrow() }
        backend.signIn("friend@example.com")
        val opened = Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("app://invitation/" + link.externalId))).setup().get()
        val screen = Robolectric.buildActivity(SurpriseBagOrderActivity::class.java, awaitNextActivity(opened)).setup().get()
        Screen(screen).click("Accept invitation")
        Screen(screen).awaitText("Status: COLLECTION_DELEGATED")
        swipe(swiper(screen), to = 1f)
        Screen(screen).awaitText("Status: REDEEMED")
        assertEquals("REDEEMED", backend.server.state.orders[orderId]!!.state)
        assertEquals("FULFILLED", backend.server.state.orders[orderId]!!.invitation!!.state)
    }

    @Test
    fun theBuyerSharesTheOrderAndItsLinkOpensTheInvitationForTheFriend() {
        backend.signIn("buyer@example.com")
        val orderId = createOrder("1001")
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        Navigator.openOrder(host, orderId, null, OrderType.MAGICBAG, null, false)
        val screen = Robolectric.buildActivity(SurpriseBagOrderActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        Screen(screen).click(screen.getString(R.string.share))
        val chooser = awaitNextActivity(screen)
        val invitation = backend.server.state.orders[orderId]!!.invitation!!
        val link = "https://share.foodapp.example/invitation/" + invitation.externalId
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, shared.action)
        assertEquals(String.format(screen.getString(R.string.share_body), "Corner Bakery", link), shared.getStringExtra(Intent.EXTRA_TEXT))
        backend.signIn("friend@example.com")
        val opened = Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
        val friendScreen = Robolectric.buildActivity(SurpriseBagOrderActivity::class.java, awaitNextActivity(opened)).setup().get()
        Screen(friendScreen).awaitText("Accept invitation")
        assertTrue(invitation.state == "PENDING")
    }
}
