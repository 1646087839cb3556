/*
 * Drives the Favourites tab against the test backend. openTab first seeds the signed-in user's
 * favourites on the server, then reaches the tab through Navigator from a bare host activity, and
 * waits for either loaded favourites or the empty state. Tests act on a row's heart, on a bag's
 * page or on the flash-sales list, then check both the server's favourites set and what the tab
 * shows. Screens started for a result are built by hand from the recorded intent. The tab sees the
 * return only when a test passes a result back through receiveResult.
 */
package app.jobs.items

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.di.Navigator
import app.favorites.FavoritesFragment
import app.seltaria.favorites.SeltaRiaViewHolder
import com.app.tgtg.customview.FavoriteIconView
import app.testing.findViews
import app.testing.Backend
import app.testing.Screen
import app.testing.awaitUntil
import app.testing.swipeUp
import app.testing.tap
import app.util.NavigationTab
import com.app.tgtg.R
import com.app.tgtg.activities.itemview.ItemViewActivity
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.activities.seltaria.favorites.SeltaRiaFavoritesListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The Favourites tab of the main screen. */
@RunWith(RobolectricTestRunner::class)
class FavouritesTabTest {
    @get:Rule val backend = Backend()

    /**
     * Favourites are added on the server before the tab opens, so the first load already includes
     * them. Called with no arguments, the user has none, and the wait ends on the empty-state view
     * instead of a result.
     */
    private fun openTab(vararg favourites: String): FavoritesFragment {
        backend.signIn("fav@example.com")
        backend.server.state.users.values.single().favourites.addAll(favourites)
        // Robolectric does not launch activities. The intent Navigator starts from this host is
        // therefore taken from the host's shadow, and MainActivity is built from it as navigation
        // would start it.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        Navigator.navigate(host, NavigationTab.FAVORITES)
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // The fragment's tag is the enum constant's name. The cast fails if a different fragment
        // holds that tag.
        val tab = main.supportFragmentManager.findFragmentByTag(NavigationTab.FAVORITES.name) as FavoritesFragment
        awaitUntil { tab.viewModel.favoritesResult.value != null || tab.binding!!.emptyFavorite.emptyFavoriteContent.visibility == View.VISIBLE }
        return tab
    }

    /**
     * Collects the texts of the whole hosting activity's screen, not only the fragment's own
     * views.
     */
    private fun FavoritesFragment.texts() = Screen(requireActivity()).texts()

    @Test
    fun theTabListsTheUsersFavouriteBags() {
        val tab = openTab("1003", "1001")
        awaitUntil { tab.texts().containsAll(listOf("Vegetable bag", "Bakery bag")) }
        assertEquals("Your favourites", tab.binding!!.tvTitle.text.toString())
    }

    @Test
    fun unfavouritingARowTakesItOffTheTabAndTheBackend() {
        val tab = openTab("1003")
        awaitUntil { tab.texts().contains("Vegetable bag") }
        // The row's heart, shown filled.
        val heart = findViews(tab.binding!!.favoritesRv) { it is FavoriteIconView && it.isShown }.single()
        assertEquals("Remove from favourites", heart.contentDescription)
        tap(heart)
        // The empty-state check comes only after the server's set is empty, so it reflects the tab
        // after the removal.
        awaitUntil { backend.server.state.users.values.single().favourites.isEmpty() }
        assertEquals(View.VISIBLE, tab.binding!!.emptyFavorite.emptyFavoriteContent.visibility)
    }

    @Test
    fun aBagUnfavouritedOnItsPageLeavesTheTabOnReturn() {
        val tab = openTab("1003", "1001")
        awaitUntil { tab.texts().containsAll(listOf("Vegetable bag", "Bakery bag")) }
        // The list scrolled to the bag's row, the row tapped: its page, its heart tapped, then back.
        val main = tab.requireActivity() as MainActivity
        // Brings the bag's row into sight before it is clicked by its text.
        swipeUp(tab.binding!!.favoritesRv, 200)
        Screen(main).click("Bakery bag")
        // The row opens the bag's page for a result. The intent is kept so it can be handed back
        // to receiveResult below.
        val started = shadowOf(main).nextStartedActivityForResult
        val page = Robolectric.buildActivity(ItemViewActivity::class.java, started.intent).setup().get()
        // Waits for the item and a finished load, so the heart tap acts on a loaded page.
        awaitUntil { page.viewModel.item.value != null && page.viewModel.loadingState.value == false }
        tap(page.binding.favouriteIcon)
        awaitUntil { "1001" !in backend.server.state.users.values.single().favourites }
        // Waits for the favourite update to end, then drains the main looper so work it queued
        // runs before the page is finished.
        awaitUntil { page.viewModel.favouriteUpdatingState.value == false }
        ShadowLooper.idleMainLooper()
        page.finish()
        // The tab is expected to reload on this return even though the result is cancelled with no
        // data. The waits below check that the unfavourited bag goes while the other bag stays.
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_CANCELED, null)
        awaitUntil { !tab.texts().contains("Bakery bag") }
        assertTrue(tab.texts().contains("Vegetable bag"))
    }

    @Test
    fun aFlashSaleUnfavouritedInItsListLeavesTheTabOnReturn() {
        val tab = openTab("1003", "4001")
        awaitUntil { tab.texts().contains("See all favourite flash sales") }
        // The carousel's "See all", the flash sale's heart in that list, then back.
        val main = tab.requireActivity() as MainActivity
        Screen(main).click("See all favourite flash sales")
        val started = shadowOf(main).nextStartedActivityForResult
        val list = Robolectric.buildActivity(SeltaRiaFavoritesListActivity::class.java, started.intent).setup().get()
        // Waits for the list's items, then lets the screen settle so that exactly one heart is
        // laid out and shown.
        awaitUntil { list.adapter.items.isNotEmpty() }
        Screen(list).settle(300)
        tap(findViews(list.binding.root) { it is FavoriteIconView && it.isShown }.single())
        awaitUntil { "4001" !in backend.server.state.users.values.single().favourites }
        list.finish()
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_CANCELED, null)
        // The tab reloads: the bag stays, the carousel of the one flash sale goes.
        awaitUntil { tab.texts().let { "Vegetable bag" in it && "See all favourite flash sales" !in it } }
    }

    @Test
    fun aSoldOutFlashSaleInItsListShowsItsGreyedRimAndFlashMarkOverTheLogo() {
        val tab = openTab("1003", "4001")
        awaitUntil { tab.texts().contains("See all favourite flash sales") }
        // Stock drops to 0 after the tab has loaded but before the list opens, so only the list's
        // own load sees the sold-out sale.
        backend.server.state.items["4001"]!!.stock = 0 // the sale is over
        val main = tab.requireActivity() as MainActivity
        Screen(main).click("See all favourite flash sales")
        val list = Robolectric.buildActivity(SeltaRiaFavoritesListActivity::class.java, shadowOf(main).nextStartedActivityForResult.intent).setup().get()
        var card: SeltaRiaViewHolder? = null
        // The holder at position 0 is null until the list binds it. It is read inside the wait and
        // kept for the checks below.
        awaitUntil { card = (list.binding.recyclerView as RecyclerView).findViewHolderForAdapterPosition(0) as SeltaRiaViewHolder?; card != null }
        Screen(list).settle(300)
        // Both marks are drawn, not empty 0 px views.
        for (mark in card!!.binding.logoLayout.let { listOf(it.ivSeltaRiaRimDisabled, it.ivFlashDisabled) })
            assertTrue(mark.isShown && mark.drawable != null && mark.width > 0 && mark.height > 0)
    }

    @Test
    fun aFlashSalesListThatFailsToLoadSaysSo() {
        val tab = openTab("1003", "4001")
        awaitUntil { tab.texts().contains("See all favourite flash sales") }
        val main = tab.requireActivity() as MainActivity
        Screen(main).click("See all favourite flash sales")
        val started = shadowOf(main).nextStartedActivityForResult
        // The server stops after the tab has loaded and the intent is recorded, but before the
        // list activity is built. Only the list's load fails, and the failure is expected as a
        // toast.
        backend.server.stop() // the network is gone
        val list = Robolectric.buildActivity(SeltaRiaFavoritesListActivity::class.java, started.intent).setup().get()
        awaitUntil { ShadowToast.getTextOfLatestToast() == list.getString(R.string.an_error_happened_suggest_to_try_again) }
    }

    @Test
    fun withoutFavouritesTheTabShowsItsEmptyState() {
        val tab = openTab()
        awaitUntil { tab.binding!!.emptyFavorite.emptyFavoriteContent.visibility == View.VISIBLE }
        // isShown is false if the list or any ancestor is not visible, so the check holds whether
        // the list itself or its container is hidden.
        assertTrue(!tab.binding!!.favoritesRv.isShown)
    }
}
