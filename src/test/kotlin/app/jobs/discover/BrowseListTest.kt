/*
 * Tests the Browse tab's list of bags against the seeded backend. openList signs in at the picked
 * place, opens the tab and waits until rows are laid out. The tests check the list's order, the
 * sold-out label and the item screen a tapped row opens. The last test changes the sort through
 * the sheet and reads the request body the server last received. The filter state lives in
 * FilterStore, outside the activity, so it is reset after each test.
 */
package app.jobs.discover

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.testing.Backend
import app.testing.Screen
import app.testing.tap
import app.testing.viewWithText
import app.userstate.FilterStore
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import app.testing.awaitNextActivity
import app.testing.awaitUntil
import app.util.NavigationTab
import com.app.tgtg.R
import com.app.tgtg.activities.itemview.ItemViewActivity
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.model.remote.ItemId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** MainActivity's Browse tab as a list (BrowseListFragment, api/item/v8/). */
@RunWith(RobolectricTestRunner::class)
class BrowseListTest {
    @get:Rule val backend = Backend()

    /**
     * Without this reset, a filter left by one test would shape the first request of the next.
     */
    @After fun clearFilter() = FilterStore.reset()

    private fun openList(): Pair<MainActivity, RecyclerView> {
        val main = backend.openTab("browse@example.com", NavigationTab.BROWSE)
        val list = main.browseList()
        // childCount counts only laid-out rows; the tests read getChildAt(0), so at least one row
        // must be bound first.
        awaitUntil { list.childCount > 0 }
        return main to list
    }

    @Test
    fun theListShowsTheBagsAroundThePickedLocationNearestFirst() {
        val (_, list) = openList()
        // itemCount counts all four seeded bags, including rows not laid out.
        assertEquals(4, list.adapter!!.itemCount)
        assertEquals("Vegetable bag", nameOf(list.getChildAt(0)))
    }

    @Test
    fun aBagSoldOutIsToldSoldOutBesideItsPickupWindow() {
        // Other users took the grocer's last bags.
        backend.server.state.items["1003"]!!.stock = 0
        // The stock is changed before the tab opens, so the first request already reports item
        // 1003 as sold out.
        val (main, _) = openList()
        val screen = Screen(main)
        screen.awaitText("Sold out")
        // The sold-out row must not also carry the not-available label.
        assertFalse(main.getString(R.string.la_not_available) in screen.texts())
    }

    @Test
    fun aTappedBagOpensItsItemScreen() {
        val (main, list) = openList()
        tap(list.getChildAt(0))
        val next = awaitNextActivity(main)
        assertEquals(ItemViewActivity::class.java.name, next.component!!.className)
        // Item 1003 is the grocer's bag, which leads the list because it stands at the picked
        // point.
        assertEquals(ItemId("1003"), next.getParcelableExtra<ItemId>("item_id"))
    }

    @Test
    fun theSortSheetReordersTheListByPriceOrRating() {
        val (main, list) = openList()
        val screen = Screen(main)
        // The sort button shows the current sort's label, which is Relevance before anything is
        // chosen.
        screen.click(main.getString(R.string.Relevance))
        screen.awaitText(main.getString(R.string.h3_sorting_title))
        // The sheet's options lie one under another, each label touched at its centre.
        screen.tap(viewWithText(screen.roots().last(), main.getString(R.string.Price)))

        // Cheapest first (the nearest, the grocer's bag, led before).
        screen.await { list.childCount > 1 && nameOf(list.getChildAt(0)) == "Pastry box" }
        assertEquals(listOf("Pastry box", "Vegetable bag"), (0 until 2).map { nameOf(list.getChildAt(it)) })
        // lastBodies keeps the latest request body per endpoint, so this is the reload the Price
        // choice caused.
        assertEquals("PRICE", backend.server.state.lastBodies["api/item/v8"]!!["sort_by"]!!.jsonPrimitive.content)
        // The button now reads Price, which is why the next click looks for that label to reopen
        // the sheet.
        assertEquals(main.getString(R.string.Price), main.browseHost().binding!!.quinaryView.textOne.text.toString())

        // By rating: the best rated bag (the sushi box's 4.8) first.
        screen.click(main.getString(R.string.Price))
        // Waiting for the title again makes sure the second sheet is open before it is searched
        // for the Rating option.
        screen.awaitText(main.getString(R.string.h3_sorting_title))
        screen.tap(viewWithText(screen.roots().last(), main.getString(R.string.Rating)))
        screen.await { list.childCount > 1 && nameOf(list.getChildAt(0)) == "Sushi box" }
        assertEquals(listOf("Sushi box", "Pastry box"), (0 until 2).map { nameOf(list.getChildAt(it)) })
    }

    /**
     * third_text holds the bag's name in each row.
     */
    private fun nameOf(row: View): String = row.findViewById<TextView>(R.id.third_text).text.toString()
}
