package app.jobs.orders

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.testing.Backend
import app.testing.awaitUntil
import com.app.tgtg.activities.tabmepage.contactus.ContactUsActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Reporting a problem with an order: ContactUsActivity, as the help centre opens it. */
@RunWith(RobolectricTestRunner::class)
class ContactUsTest {
    @get:Rule val backend = Backend()

    @Test
    fun aProblemWithAnOrderIsSentToSupport() {
        backend.signIn("help@example.com")
        val orderId = createOrder("1001")
        val screen = Robolectric.buildActivity(ContactUsActivity::class.java, Intent(ApplicationProvider.getApplicationContext(), ContactUsActivity::class.java)).setup().get()
        awaitUntil { screen.viewModel.orders.value != null }
        println(screenTexts(screen))
        screen.binding.tvSelectedReason.performClick()
        println(screenTexts(screen))
    }
}
