package app.jobs.orders

import app.testing.Screen
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.testing.Backend
import app.testing.awaitNextActivity
import app.testing.awaitUntil
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.activities.postpurchase.PostPurchaseActivity
import com.app.tgtg.activities.postpurchase.notification.AddReminderFragment
import com.app.tgtg.model.remote.OrderId
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * After a purchase: PostPurchaseActivity shows the success screen, then steps through its prompts (the e-mail
 * one is skipped, the user has an address; the reminder one shows) to the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class PostPurchaseTest {
    @get:Rule val backend = Backend()

    @Test
    fun theSuccessScreenLeadsThroughTheReminderPromptToTheMainScreen() {
        backend.signIn("bought@example.com")
        val orderId = createOrder("1001")
        val intent = Intent(ApplicationProvider.getApplicationContext(), PostPurchaseActivity::class.java).putExtra("ORDER_ID", OrderId(orderId))
        val screen = Robolectric.buildActivity(PostPurchaseActivity::class.java, intent).setup().get()
        awaitUntil { screen.findViewById<View>(CONTINUE) != null }
        screen.findViewById<View>(CONTINUE).performClick()
        awaitUntil { shownFragment(screen) is AddReminderFragment }
        Screen(screen).click("Reminders")
        val next = awaitNextActivity(screen)
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals("PURCHASE_COMPLETE", next.getSerializableExtra("ACTION").toString())
    }

    private fun shownFragment(screen: PostPurchaseActivity) =
        screen.supportFragmentManager.fragments.firstOrNull()?.childFragmentManager?.fragments?.firstOrNull()

    private companion object {
        /** The success popup's continue button (its id in the first commit). */
        const val CONTINUE = 2131362044
    }
}
