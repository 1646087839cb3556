package app.jobs.checkout

import app.checkout.PaymentOptionsFragment
import app.testing.Backend
import com.app.tgtg.R
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The parcel checkout's pickup options (a class of its own: the checkout sheets of earlier tests in one JVM stall later ones). */
@RunWith(RobolectricTestRunner::class)
class ParcelPickupTest {
    @get:Rule val backend = Backend()

    @Test
    fun changePickupPointOpensThePickupSheet() {
        val (page, screen) = backend.openCheckout()
        screen.click(page.getString(R.string.checkout_change_pickup_option))
        // Only the pickup sheet lists a pickup point's opening hours.
        screen.awaitText("Opening hours")
        // The last option, below the pickup points, is reached by scrolling the sheet and taken by a touch, which closes the sheet.
        screen.touch("Next day delivery")
        val sheet = page.supportFragmentManager.findFragmentByTag("CHECKOUT") as PaymentOptionsFragment
        screen.await { sheet.viewModel.selectedParcelPickupOptionId.value?.value == "4" && "Opening hours" !in screen.texts() }
    }
}
