package app.jobs.checkout

import android.app.Activity
import app.checkout.PaymentOptionsFragment
import app.di.Navigator
import app.testing.Screen
import com.app.tgtg.activities.main.fragments.manufacturers.ManufacturerItemDetailsActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Opens the parcel's page as the parcel feed's tap does and taps reserve: the checkout sheet opens. */
internal fun openCheckout(): Pair<ManufacturerItemDetailsActivity, Screen> {
    val host = Robolectric.buildActivity(Activity::class.java).setup().get()
    Navigator.openItemView(ManufacturerItemDetailsActivity::class.java, host, "2001", null, "MANUFACTURER")
    val page = Robolectric.buildActivity(ManufacturerItemDetailsActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    val screen = Screen(page, maxTasks = 50)
    screen.await { page.viewModel.item.value != null }
    page.binding.btnPositiveMnu.performClick()
    screen.await { page.supportFragmentManager.findFragmentByTag("CHECKOUT") is PaymentOptionsFragment }
    return page to screen
}
