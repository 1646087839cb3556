package app.jobs.orders

import android.app.Activity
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
        awaitUntil { "Accept invitation" in screenTexts(screen) }
        clickText(screen, "Accept invitation")
        awaitUntil { "Status: COLLECTION_DELEGATED" in screenTexts(screen) }
        val invitation = backend.server.state.orders[orderId]!!.invitation!!
        assertEquals("ACCEPTED", invitation.state)
        assertEquals(backend.server.state.users.values.single { it.email == "friend@example.com" }.id, invitation.recipientId)
    }
}
