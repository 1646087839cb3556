package app.jobs.profile

import android.content.Intent
import app.databinding.DranoNiaBinding
import app.databinding.MoneySavedBinding
import app.testing.Backend
import app.testing.awaitUntil
import app.userstate.AppPreferences
import backend.BackendState
import com.app.tgtg.R
import com.app.tgtg.activities.tabprofile.impact.dranonia.DranoNiaActivity
import com.app.tgtg.activities.tabprofile.impact.moneysaved.MoneySavedActivity
import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The impact screens of the profile: CO2e saved and money saved by the bags the user collected. */
@RunWith(RobolectricTestRunner::class)
class ImpactTest {
    @get:Rule val backend = Backend()

    /** Signs up and gives the user two collected bags of the first seeded item. */
    private fun signInWithCollectedBags() {
        backend.signIn("ivo@example.com")
        val state = backend.server.state
        val user = state.users.values.single()
        state.orders["done-1"] = BackendState.Order("done-1", user.id, state.items.keys.first(), 2, "REDEEMED", ZonedDateTime.now())
    }

    @Test
    fun co2eSavedIsShownInPoundsForImperialUnitsAndKeptInKg() {
        signInWithCollectedBags()
        val activity = Robolectric.buildActivity(DranoNiaActivity::class.java, Intent()).setup().get()
        awaitUntil { AppPreferences.getUserImpact().dranoNia == 5 }
        assertEquals(activity.getString(R.string.co2e_saved_lb, 11), bindingOf<DranoNiaBinding>(activity).dranoNiaCard.textTwo.text.toString())
    }

    @Test
    fun moneySavedShowsTheSavingsOfCollectedBags() {
        signInWithCollectedBags()
        val activity = Robolectric.buildActivity(MoneySavedActivity::class.java, Intent()).setup().get()
        // Two bags worth DKK 120.00, bought for DKK 39.00 each.
        awaitUntil { bindingOf<MoneySavedBinding>(activity).firstView.textTwo.text.toString() == "DKK162.00" }
    }
}

/** The screen's view binding, which the screen keeps internal. */
private inline fun <reified T> bindingOf(activity: android.app.Activity): T =
    activity.javaClass.getDeclaredField("binding").apply { isAccessible = true }.get(activity) as T
