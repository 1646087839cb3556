package app.jobs.items

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.item.viewmodel.HideViewRunnable
import app.testing.Backend
import app.testing.Screen
import app.testing.awaitUntil
import app.testing.findViews
import app.testing.tap
import app.testing.viewWithText
import com.app.tgtg.R
import com.app.tgtg.activities.itemview.ItemViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A bag's page, opened by a tap on its card in Discover. */
@RunWith(RobolectricTestRunner::class)
class BagTest {
    @get:Rule val backend = Backend()

    private fun openBakeryBag(): ItemViewActivity = backend.openBagFromDiscover("bag@example.com", AT_BAKERY, "Bakery bag")

    @Test
    fun aBagsPageShowsTheBagFromTheBackend() {
        val page = openBakeryBag()
        assertTrue(Screen(page).texts().containsAll(listOf("Bakery bag", "Corner Bakery - Harbour", "A mix of bread and pastries.", "Help center", "Ratings")))
        // Price, rating counts and pickup time beside their neighbours get room of their own.
        for (text in listOf("DKK39.00", "(85)", "85 ratings in the last 6 months")) assertTrue(text, viewWithText(page.window.decorView, text).width > 0)
        val info = page.binding.priceInfo
        assertTrue(info.pickupTime.width > 0 && info.collectText.width > 0)
        // No blank line in sight: the food-safety report and the nearby bags wait hidden for their data.
        assertTrue(findViews(page.window.decorView) { it is TextView && it.isShown && it.width > 0 && it.text.isBlank() }.isEmpty())
        // The day shows once, beside the window's times.
        assertTrue(info.pickupDay.text.isNotEmpty() && !info.pickupTime.text.contains(info.pickupDay.text))
    }

    @Test
    fun aTouchOnReserveOpensTheCheckout() {
        for (page in listOf(openBakeryBag(), backend.openBagFromDiscover("veg@example.com", AT_BAKERY, "Vegetable bag"))) {
            Screen(page, maxTasks = 50).click("Reserve")
            awaitUntil { page.supportFragmentManager.findFragmentByTag("CHECKOUT") != null }
        }
    }

    @Test
    fun theHeartFavouritesTheBagAndShowsItAndTappedAgainUnfavouritesIt() {
        val page = openBakeryBag()
        val user = backend.server.state.users.values.single()
        val heart = page.binding.favouriteIcon
        assertEquals("Add to favourites", heart.contentDescription)
        tap(heart)
        awaitUntil { "1001" in user.favourites && heart.contentDescription == "Remove from favourites" }
        tap(heart)
        awaitUntil { "1001" !in user.favourites && heart.contentDescription == "Add to favourites" }
    }

    @Test
    fun theFavouritesTooltipGoesOnceItHasFadedOut() {
        // The reload on resume hides the tooltip the first load shows, so its fade-out runs here on the page's own tooltip.
        val tooltip = openBakeryBag().binding.favoriteTooltip.toolTip
        tooltip.visibility = View.VISIBLE
        HideViewRunnable(tooltip, 0).run()
        // 3 s in sight, then a 0.4 s fade.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(View.GONE, tooltip.visibility)
    }

    @Test
    fun theShareIconSendsTheBagsLink() {
        val page = openBakeryBag()
        val share = page.binding.ibShare
        assertTrue(share.isShown)
        assertEquals("Share", share.contentDescription)
        tap(share)
        val chooser = shadowOf(page).nextStartedActivity
        val sent = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.contains("/item/1001/"))
    }

    @Test
    fun aSoldOutBagShowsItsSoldOutStateAndNearbyBags() {
        backend.server.state.items["1004"]!!.stock = 0
        val page = backend.openBagFromDiscover("bag@example.com", AT_SUSHI_BAR, "Sushi box")
        awaitUntil { page.viewModel.refreshedState.value != null }
        val nearby = page.viewModel.refreshedState.value!!
        assertTrue(nearby.isNotEmpty() && nearby.none { it.information.itemId == "1004" })
        // The nearby bags show under their title once laid out.
        Screen(page).awaitText(page.getString(R.string.near_by_stores_module_view_exp_text_2))
        // The prompt under "Sold out" offers to add the bag to the favourites.
        Screen(page).awaitText(page.getString(R.string.ui_favourite_add))
    }
}
