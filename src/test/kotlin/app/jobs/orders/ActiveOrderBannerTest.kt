/*
 * Opens MainActivity with an empty intent after signing in, with or without an order made through
 * createOrder, and checks the alert banner in the main view's binding. When an order exists,
 * tapping the banner text must start SurpriseBagOrderActivity for that order and hide the banner.
 */
package app.jobs.orders

import android.content.Intent
import app.testing.Backend
import app.testing.Screen
import app.testing.awaitNextActivity
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.activities.orderview.surprisebag.SurpriseBagOrderActivity
import com.app.tgtg.model.remote.OrderId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The main screen's banner of the orders ready for pickup: shown with an active order, a tap opens the order. */
@RunWith(RobolectricTestRunner::class)
class ActiveOrderBannerTest {
    @get:Rule val backend = Backend()

    @Test
    fun anActiveOrderShowsTheBannerAndATapOpensTheOrder() {
        backend.signIn("banner@example.com")
        // The order is made before the main screen starts, so the screen's first load already sees
        // it.
        val orderId = createOrder("1001")
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent()).setup().get()
        val screen = Screen(main)
        val banner = main.binding!!.mainView!!.alertBanner
        screen.await { banner.isShown }
        screen.click("You have an order to collect")
        val next = awaitNextActivity(main)
        assertEquals(SurpriseBagOrderActivity::class.java.name, next.component!!.className)
        // The order arrives as a parcelable OrderId under "ORDERID", and its value is compared
        // with the id that createOrder returned.
        assertEquals(orderId, next.getParcelableExtra<OrderId>("ORDERID")!!.value)
        // The same banner view is checked again, so it must have gone once the order opened.
        assertFalse(banner.isShown)
    }

    @Test
    fun withoutActiveOrdersNoBannerShows() {
        backend.signIn("nobanner@example.com")
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent()).setup().get()
        Screen(main).frames()
        // Without an active order, the banner stays hidden once the screen has drawn.
        assertFalse(main.binding!!.mainView!!.alertBanner.isShown)
    }
}
