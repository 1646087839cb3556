package app.jobs.checkout

import app.checkout.PaymentOptionsFragment
import app.jobs.items.openParcel
import app.testing.Backend
import app.testing.Screen
import com.app.tgtg.activities.main.fragments.manufacturers.ManufacturerItemDetailsActivity

/** Opens the parcel's page from Discover's parcel row and feed, then taps reserve: the checkout sheet opens. */
internal fun Backend.openCheckout(beforeReserve: () -> Unit = {}): Pair<ManufacturerItemDetailsActivity, Screen> {
    val page = openParcel("parcel@example.com")
    beforeReserve()
    val screen = Screen(page, maxTasks = 50)
    screen.click("Reserve")
    screen.await { page.supportFragmentManager.findFragmentByTag("CHECKOUT") is PaymentOptionsFragment }
    return page to screen
}
