package app.jobs.items

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.discover.SeltaRiaView
import app.testing.Backend
import app.testing.Screen
import app.testing.awaitUntil
import app.testing.tap
import app.testing.findViews
import app.testing.viewWithText
import app.util.NavigationTab
import com.app.tgtg.R
import com.app.tgtg.activities.flashsales.list.FlashSalesListActivity
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.customview.FavoriteIconView
import com.app.tgtg.activities.seltaria.favorites.SeltaRiaFavoritesListActivity
import com.app.tgtg.activities.seltaria.item.SeltaRiaItemActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Flash sales: their list, a flash sale's page from Discover's flash-sales row, and the favourite flash sales. */
@RunWith(RobolectricTestRunner::class)
class FlashSalesTest {
    @get:Rule val backend = Backend()

    @Test
    fun aTapOnTheFlashSalesRowsHeaderListsTheFlashSalesBucketWhoseRowShowsThePriceAndAHeartThatFollowsEachTouch() {
        // The header's "see all", touched: the row's first cell lies over it and opens the same list.
        val row = flashSalesRow()
        // The card's countdown and price are in sight, not squeezed to 0 px.
        assertTrue(findViews(row) { it is TextView && it.isShown && Regex("\\d+:\\d{2}:\\d{2}").matches(it.text) }.single().width > 0)
        assertTrue(viewWithText(row, "DKK60.00").width > 0 && viewWithText(row, "Collect within").width > 0)
        val seeAll = ((row.parent as View).parent as SeltaRiaView).binding.btnBrowseBucket
        scrollDiscoverTo(main) { it === seeAll }
        tap(seeAll)
        val list = started<FlashSalesListActivity>(main)
        awaitUntil { list.adapter.items.isNotEmpty() }
        assertEquals(listOf("4001"), list.adapter.items.map { it.information.itemId })
        // The sale's row shows its price as the card does; its heart, touched, adds the sale to the favourites, a second touch removes it, and the heart shows each change.
        var saleRow: View? = null
        awaitUntil { saleRow = list.binding.secondView.findViewHolderForAdapterPosition(0)?.itemView; saleRow != null }
        assertTrue(viewWithText(saleRow!!, "DKK60.00").width > 0)
        // It names the store once, over the sale's own name.
        viewWithText(saleRow!!, "Sushi flash sale")
        val heart = findViews(saleRow!!) { it is FavoriteIconView }.single() as FavoriteIconView
        val user = backend.server.state.users.values.single()
        for ((favourite, says) in listOf(true to "Remove from favourites", false to "Add to favourites")) {
            tap(heart)
            awaitUntil { ("4001" in user.favourites) == favourite && heart.contentDescription == says }
            assertEquals(favourite, heart.isFavorite)
        }
    }

    private lateinit var main: MainActivity

    /** Discover's flash-sales row, once its cards are in: the row's list (the header's cell first, then a card a flash sale). */
    private fun flashSalesRow(): RecyclerView {
        main = backend.openMain("flash@example.com", NavigationTab.DISCOVER)
        scrollDiscoverTo(main, "Flash sales")
        val row = findViews(main.findViewById(R.id.recycler_stores)) { it is SeltaRiaView }.single()
        val list = findViews(row) { it is RecyclerView }.single() as RecyclerView
        awaitUntil { list.findViewHolderForAdapterPosition(1) != null }
        return list
    }

    /** The clickable view of the [position]th cell of [list], scrolled into sight and touched. */
    private fun tapCell(list: RecyclerView, position: Int) {
        val cell = findViews(list.findViewHolderForAdapterPosition(position)!!.itemView) { it.isShown && it.hasOnClickListeners() }.first()
        scrollDiscoverTo(main) { it === cell }
        tap(cell)
    }

    /** Taps the flash sale's card in Discover's flash-sales row; its page, once it shows its reserve button. */
    private fun openFlashSale(): SeltaRiaItemActivity {
        tapCell(flashSalesRow(), 1)
        val page = started<SeltaRiaItemActivity>(main)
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
        // The toolbar's time left, H:MM:SS, from FlashSaleTimerCoroutine.
        fun secondsLeft() = Screen(page).texts().firstNotNullOfOrNull { Regex("(\\d+):(\\d{2}):(\\d{2})").matchEntire(it) }
            ?.destructured?.let { (h, m, s) -> h.toInt() * 3600 + m.toInt() * 60 + s.toInt() }
        awaitUntil { (secondsLeft() ?: 0) > 0 }
        val first = secondsLeft()!!
        awaitUntil { secondsLeft()!! < first }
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
        Screen(page).awaitText("Ask the store about allergens when you pick up your food.")
    }

    @Test
    fun aFlashSaleFavouritedByItsHeartIsListedAmongTheFavouriteFlashSalesAndCanBeUnfavouritedThere() {
        val page = openFlashSale()
        val user = backend.server.state.users.values.single()
        // The first visit's hint lies over the toolbar, heart and all; a tap on it puts it away for good.
        Screen(page).touch("Sushi Bar - Station")
        Screen(page).click("Add to favourites")
        awaitUntil { "4001" in user.favourites }
        Screen(page).await { "Remove from favourites" in Screen(page).texts() }
        page.finish()

        // Back on the main screen: the Favourites tab's flash-sales card, then its "see all".
        tap(main.findViewById(R.id.tab_favorites))
        Screen(main).click(main.getString(R.string.favourite_flash_sales_see_all))
        val list = started<SeltaRiaFavoritesListActivity>(main)
        awaitUntil { list.adapter.items.isNotEmpty() }
        assertEquals(listOf("4001"), list.adapter.items.map { it.information.itemId })
        // The row's heart, shown filled.
        var heart: FavoriteIconView? = null
        awaitUntil { heart = findViews(list.window.decorView) { it is FavoriteIconView && it.isShown }.singleOrNull() as FavoriteIconView?; heart != null }
        assertEquals("Remove from favourites", heart!!.contentDescription)
        tap(heart!!)
        awaitUntil { "4001" !in user.favourites }
    }
}
