/*
 * Drives a store's preview sheet and its full page against the test backend. Each test opens
 * Discover at the bakery's place, scrolls to a store name and taps it, then waits until the
 * preview fragment, found by its tag, holds both the store info and its bag rows. Most tests then
 * tap the sheet's about text and start StoreViewActivity through started, waiting on shown texts
 * because both screens load in the background. Tests that edit the backend's stores or items do it
 * before the preview opens, or between the sheet and the page, so the next fetch sees the change.
 */
package app.jobs.items

import android.view.View
import android.widget.FrameLayout
import app.store.view.StorePreviewFragment
import app.testing.Backend
import app.testing.Screen
import app.testing.awaitUntil
import app.testing.findViews
import app.testing.swipeTo
import app.testing.swipeUp
import app.util.NavigationTab
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.activities.storeview.StoreViewActivity
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A store's preview sheet, from a store card of Discover's stores row, and its full page. */
@RunWith(RobolectricTestRunner::class)
class StoreTest {
    /**
     * Each test gets its own backend, whose server state the tests below edit in place.
     */
    @get:Rule val backend = Backend()

    /** Discover's store card of [name], tapped: its preview sheet, once the store and its bags are in. */
    private fun openPreview(name: String): Pair<MainActivity, StorePreviewFragment> {
        // Every preview opens from the same account at the default place, the bakery's, so
        // distances and matches are measured from there.
        val main = backend.openMain("store@example.com", NavigationTab.DISCOVER)
        // Scrolls until the centre of the row with the name is visible above the bottom bar, so
        // the tap that follows lands on a row a user could reach.
        scrollDiscoverTo(main, name)
        Screen(main).click(name)
        var sheet: StorePreviewFragment? = null
        // The sheet is looked up again on each poll because it joins the fragment manager only
        // after the tap is handled; the cast to a nullable type lets a sheet that is not there yet
        // read as null instead of throwing.
        awaitUntil { sheet = main.supportFragmentManager.findFragmentByTag("StorePreviewFragment") as StorePreviewFragment?; sheet != null }
        // The store info and the bag rows arrive separately, and the tests read both the sheet's
        // title and its row count, so the wait needs both.
        awaitUntil { sheet!!.viewModel.storeInfo.value != null && sheet!!.adapter.items.isNotEmpty() }
        // The activity is returned as well because clicks and text reads go through its Screen,
        // and the sheet is drawn in that window.
        return main to sheet!!
    }

    @Test
    fun aStoreCardOpensItsPreviewSheetAndItsAboutOpensTheStorePage() {
        val (main, sheet) = openPreview("Corner Bakery")
        assertEquals("Corner Bakery", sheet.binding!!.guide.text.toString())
        // The bakery's seed lists two bags, the bakery bag and the pastry box, and both show in
        // the sheet.
        assertEquals(2, sheet.adapter.items.size)
        // The about label is read from the binding rather than written out, so the click matches
        // whatever text the sheet shows.
        Screen(main).click(sheet.binding!!.storePreviewAbout.text.toString())
        val page = started<StoreViewActivity>(main)
        // Waiting on a bag's name makes sure the page's list has loaded before the store name and
        // the header are checked.
        awaitUntil { "Bakery bag" in Screen(page).texts() }
        assertEquals("Corner Bakery", page.binding.storeName.text.toString())
        assertTrue("All surprise bags at this store" in Screen(page).texts())
        // Below the bags, the store's own description.
        awaitUntil { ("Bread and pastries from today's bake." in Screen(page).texts()).also { if (!it) swipeUp(page.binding.recyclerView, page.binding.recyclerView.height / 2) } }
    }

    @Test
    fun aStoresMilestoneBadgesShowOnceOnItsPage() {
        // The bakery has saved 600 meals in its 14 months on the app.
        val stores = backend.server.state.stores
        // JsonObject cannot be changed, so + builds a copy of the store with a milestones array
        // added, and that copy replaces the entry. This happens before the preview opens, so the
        // page's fetch already includes the badges.
        stores["101"] = JsonObject(stores["101"]!! + ("milestones" to Json.parseToJsonElement("""[{"type": "MEALS_SAVED", "value": "600"}, {"type": "MONTHS_ON_PLATFORM", "value": "14"}]""")))
        val (main, sheet) = openPreview("Corner Bakery")
        Screen(main).click(sheet.binding!!.storePreviewAbout.text.toString())
        val page = started<StoreViewActivity>(main)
        awaitUntil { "Bakery bag" in Screen(page).texts() }
        Screen(page).reachText("Meals saved")
        // A tap on the map redraws the details.
        val map = findViews(page.storeDetailView as View) { it is FrameLayout && it.hasOnClickListeners() }.single()
        swipeTo(map)
        // The map is swiped into view first, so the tap lands on a shown view.
        Screen(page).tap(map)
        // Filtering to the two labels keeps their order and their count, so the list proves each
        // badge shows once after the redraw, with "On the app" first.
        assertEquals(listOf("On the app", "Meals saved"), Screen(page).texts().filter { it == "On the app" || it == "Meals saved" })
    }

    @Test
    fun aStoresFlashSaleShowsInItsPreviewAndOnItsPage() {
        val (main, sheet) = openPreview("Sushi Bar")
        // drop keeps only the texts from the sheet's "About the store" onward, so the feed behind
        // the sheet cannot satisfy the check. If that text were missing, indexOf gives -1 and drop
        // throws.
        assertTrue(Screen(main).texts().let { it.drop(it.indexOf("About the store")) }.containsAll(listOf("Flash sales", "Sushi flash sale")))
        Screen(main).click(sheet.binding!!.storePreviewAbout.text.toString())
        val page = started<StoreViewActivity>(main)
        awaitUntil { Screen(page).texts().containsAll(listOf("Flash sales", "Sushi flash sale")) }
    }

    @Test
    fun aSoldOutBagComesLastInThePreviewUnderItsOwnHeader() {
        // Another user took the last pastry box.
        backend.server.state.items["1002"]!!.stock = 0
        val (main, _) = openPreview("Corner Bakery")
        val sheet = Screen(main).texts().let { it.drop(it.indexOf("About the store")) }
        // "The bag you picked" is in the filter set but not in the expected list, so the check
        // also proves that header is absent.
        assertEquals(listOf("Your matches", "Bakery bag", "Not available right now", "Pastry box"), sheet.filter { it in setOf("Your matches", "Bakery bag", "Not available right now", "Pastry box", "The bag you picked") })
    }

    @Test
    fun aStorePageShowsHowFarTheStoreIsFromThePickedPlace() {
        // The user picked the bakery's place; the grocer stands 0.85 km (0.5 mi) from it.
        val (main, sheet) = openPreview("Green Grocer")
        Screen(main).click(sheet.binding!!.storePreviewAbout.text.toString())
        val page = started<StoreViewActivity>(main)
        // The distance fills in after the page loads, so the check waits for it rather than
        // reading it once.
        awaitUntil { page.binding.distance.text.toString() == "0.5 mi" }
    }

    @Test
    fun aStoreGoneFromTheBackendLeavesItsPage() {
        val (main, sheet) = openPreview("Green Grocer")
        // The store is removed after the sheet has loaded it but before the page fetches it, so
        // only the page's own load misses it.
        backend.server.state.stores.remove("102")
        Screen(main).click(sheet.binding!!.storePreviewAbout.text.toString())
        val page = started<StoreViewActivity>(main)
        // The page finishing is all that is checked here.
        awaitUntil { page.isFinishing }
    }
}
