package app.jobs.items

import android.app.Activity
import android.content.Intent
import app.di.Navigator
import com.app.tgtg.R
import app.itemdetail.SeltaRiaItemAction
import app.testing.Backend
import app.testing.Screen
import com.app.tgtg.model.remote.item.response.SeltaRiaItem
import app.testing.awaitUntil
import com.app.tgtg.activities.flashsales.list.FlashSalesListActivity
import com.app.tgtg.activities.seltaria.favorites.SeltaRiaFavoritesListActivity
import com.app.tgtg.activities.seltaria.item.SeltaRiaItemActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Flash sales: their list, a flash sale's page and the favourite flash sales. */
@RunWith(RobolectricTestRunner::class)
class FlashSalesTest {
    @get:Rule val backend = Backend()

    private fun host(): Activity {
        backend.signIn("flash@example.com")
        return Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @Test
    fun theFlashSalesListShowsTheFlashSalesBucket() {
        val host = host()
        // As Discover's flash-sales row opens its "see all".
        val intent = Intent(host, FlashSalesListActivity::class.java).putExtra("FILLER_TYPE", "FlashSales").putExtra("TITLE", "Flash sales")
        val list = Robolectric.buildActivity(FlashSalesListActivity::class.java, intent).setup().get()
        awaitUntil { list.adapter.items.isNotEmpty() }
        assertEquals(listOf("4001"), list.adapter.items.map { it.information.itemId })
    }

    /** Opens the flash sale's page as the lists open it, once it shows its reserve button. */
    private fun openFlashSale(): SeltaRiaItemActivity {
        val host = host()
        Navigator.openItemView(itemActivityClass = SeltaRiaItemActivity::class.java, hostActivity = host, itemId = "4001")
        val page = Robolectric.buildActivity(SeltaRiaItemActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        Screen(page).awaitText("Reserve")
        return page
    }

    @Test
    fun aFlashSalesPageShowsTheFlashSale() {
        val page = openFlashSale()
        awaitUntil { Screen(page).texts().containsAll(listOf("Sushi flash sale", "DKK60.00")) }
    }

    @Test
    fun aFlashSalesPageCountsDownToTheEndOfPickup() {
        val page = openFlashSale()
        // The toolbar's time left, H:MM:SS, from the first commit's FlashSaleTimerCoroutine.
        fun secondsLeft() = Screen(page).texts().firstNotNullOfOrNull { Regex("(\\d+):(\\d{2}):(\\d{2})").matchEntire(it) }
            ?.destructured?.let { (h, m, s) -> h.toInt() * 3600 + m.toInt() * 60 + s.toInt() }
        awaitUntil { (secondsLeft() ?: 0) > 0 }
        val first = secondsLeft()!!
        awaitUntil { secondsLeft()!! < first }
    }

    @Test
    fun theHeartOnAFlashSalesPageFavouritesIt() {
        val page = openFlashSale()
        val user = backend.server.state.users.values.single()
        // What the toolbar's heart runs: the favourite is flipped, saved and tracked.
        SeltaRiaItemAction(page, page.viewModel.selectedItem.value as SeltaRiaItem, 0).invoke()
        awaitUntil { "4001" in user.favourites }
        assertEquals(true, page.viewModel.isFavorite.value)
    }

    @Test
    fun reserveOnAFlashSaleOpensTheCheckout() {
        val page = openFlashSale()
        Screen(page).click("Reserve")
        awaitUntil { page.supportFragmentManager.findFragmentByTag("CHECKOUT") != null }
    }

    @Test
    fun theAllergensButtonShowsTheAllergensPopup() {
        val page = openFlashSale()
        Screen(page).click("Allergens")
        // Without allergen details from the store, the popup gives the generic text.
        assertTrue(Screen(page).texts().containsAll(listOf(page.getString(R.string.itemview_allergens_title), page.getString(R.string.itemview_allergens_desc_2))))
    }

    @Test
    fun favouriteFlashSalesAreListedAndCanBeUnfavourited() {
        val host = host()
        val user = backend.server.state.users.values.single()
        user.favourites.addAll(listOf("4001", "1001"))
        host.startActivity(Intent(host, SeltaRiaFavoritesListActivity::class.java))
        val list = Robolectric.buildActivity(SeltaRiaFavoritesListActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        awaitUntil { list.adapter.items.isNotEmpty() }
        assertEquals(listOf("4001"), list.adapter.items.map { it.information.itemId })
        awaitUntil { (list.binding.recyclerView as RecyclerView).childCount == 1 }
        list.adapter.favoriteClickListener!!.accept(list.adapter.items.single())
        awaitUntil { "4001" !in user.favourites }
    }
}
