package app.jobs.items

import android.app.Activity
import android.content.Intent
import android.view.View
import app.di.Navigator
import app.testing.Backend
import app.testing.Screen
import app.testing.awaitUntil
import com.app.tgtg.activities.itemview.ItemViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A bag's page, opened as the lists open it (Navigator.openItemView). */
@RunWith(RobolectricTestRunner::class)
class BagTest {
    @get:Rule val backend = Backend()

    private fun openBag(itemId: String): ItemViewActivity {
        backend.signIn("bag@example.com")
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        Navigator.openItemView(hostActivity = host, itemId = itemId)
        val intent: Intent = shadowOf(host).nextStartedActivity
        val page = Robolectric.buildActivity(ItemViewActivity::class.java, intent).setup().get()
        awaitUntil { page.viewModel.item.value != null && page.viewModel.loadingState.value == false }
        return page
    }

    @Test
    fun aBagsPageShowsTheBagFromTheBackend() {
        val page = openBag("1001")
        assertTrue(Screen(page).texts().containsAll(listOf("Bakery bag", "Corner Bakery - Harbour", "A mix of bread and pastries.")))
    }

    @Test
    fun reserveOpensTheCheckout() {
        val page = openBag("1001")
        page.binding.btnPositive.performClick()
        awaitUntil { page.supportFragmentManager.findFragmentByTag("CHECKOUT") != null }
    }

    @Test
    fun theHeartFavouritesTheBagAndTappedAgainUnfavouritesIt() {
        val page = openBag("1001")
        val user = backend.server.state.users.values.single()
        page.binding.favouriteIcon.performClick()
        awaitUntil { "1001" in user.favourites }
        awaitUntil { page.viewModel.favouriteUpdatingState.value == true }
        page.binding.favouriteIcon.performClick()
        awaitUntil { "1001" !in user.favourites }
    }

    @Test
    fun shareSendsTheBagsLink() {
        val page = openBag("1001")
        page.binding.itemReload.performClick()
        val chooser = shadowOf(page).nextStartedActivity
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("/item/1001/"))
    }

    @Test
    fun aSoldOutBagShowsItsSoldOutStateAndNearbyBags() {
        backend.server.state.items["1004"]!!.stock = 0
        val page = openBag("1004")
        awaitUntil { page.viewModel.refreshedState.value != null }
        val nearby = page.viewModel.refreshedState.value!!
        assertTrue(nearby.isNotEmpty() && nearby.none { it.information.itemId == "1004" })
        assertEquals(View.VISIBLE, page.binding.nearByStoresBottomView.visibility)
    }
}
