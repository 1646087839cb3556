package app.jobs.profile

import app.databinding.DranoNiaBinding
import app.databinding.MoneySavedBinding
import app.testing.Backend
import app.testing.Screen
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
import org.robolectric.RobolectricTestRunner

/** The impact screens, from the Profile tab's impact lines: CO2e saved and money saved by the bags the user collected. */
@RunWith(RobolectricTestRunner::class)
class ImpactTest {
    @get:Rule val backend = Backend()

    /** Opens the Profile tab of a user who has collected two bags of the first seeded item. */
    private fun profileWithCollectedBags() = backend.openProfileTab("ivo@example.com") {
        val state = backend.server.state
        state.orders["done-1"] = BackendState.Order("done-1", backend.user.id, state.items.keys.first(), 2, "REDEEMED", ZonedDateTime.now())
    }

    @Test
    fun co2eSavedIsShownInPoundsForImperialUnitsAndKeptInKg() {
        val main = profileWithCollectedBags()
        val activity = tapAndOpen(main, main.getString(R.string.profile_impact_co2, 5)) as DranoNiaActivity
        awaitUntil { AppPreferences.getUserImpact().dranoNia == 5 }
        assertEquals(activity.getString(R.string.co2e_saved_lb, 11), bindingOf<DranoNiaBinding>(activity).dranoNiaCard.textTwo.text.toString())
        assertEquals(activity.getString(R.string.loyalty_card_content_lambda_unit_template_2, 11), bindingOf<DranoNiaBinding>(activity).priceTag.textTwo.text.toString())
        // The phone charges and cups of coffee are numbers alone: each shows beside its name.
        val texts = Screen(activity).texts()
        assertEquals(listOf("Smartphone charges", "600", "Cups of coffee", "25"), texts.subList(texts.indexOf("Smartphone charges"), texts.indexOf("Cups of coffee") + 2))
    }

    @Test
    fun moneySavedShowsTheSavingsOfCollectedBags() {
        val main = profileWithCollectedBags()
        val activity = tapAndOpen(main, "162.00") as MoneySavedActivity
        // Two bags worth DKK 120.00, bought for DKK 39.00 each.
        awaitUntil { bindingOf<MoneySavedBinding>(activity).firstView.textTwo.text.toString() == "DKK162.00" }
    }
}

/** The screen's view binding, which the screen keeps internal. */
private inline fun <reified T> bindingOf(activity: android.app.Activity): T =
    activity.javaClass.getDeclaredField("binding").apply { isAccessible = true }.get(activity) as T
