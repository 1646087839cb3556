/*
 * Tests the filter sheet by applying options and checking both the reloaded list and the last
 * api/item/v8 request body. openList waits for all four seeded bags, which gives a known count
 * that later changes can be compared with. openFilters taps the host's filter button and polls for
 * the sheet's fragment until its view exists. touch scrolls an option into view before tapping it.
 * The last test opens the sheet from Discover's empty search instead, where the sheet sits in the
 * activity's fragment manager. FilterStore keeps the filter between screens, so it is reset after
 * each test.
 */
package app.jobs.discover

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.browse.main.ItemFragmentHost
import app.filter.FilterDialogFragment
import app.testing.Backend
import app.testing.Screen
import app.testing.awaitUntil
import app.testing.swipeTo
import app.testing.tap
import app.userstate.FilterStore
import com.app.tgtg.customview.GenericErrorView
import com.google.android.material.slider.RangeSlider
import kotlinx.serialization.json.double
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertTrue
import app.util.NavigationTab
import com.app.tgtg.R
import com.app.tgtg.model.local.FoodTypeModel
import com.app.tgtg.model.local.SearchFilter
import androidx.appcompat.widget.SwitchCompat
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The filter sheet (FilterDialogFragment, FilterViewModel): applying it reloads the list it was opened from. */
@RunWith(RobolectricTestRunner::class)
class FilterTest {
    @get:Rule val backend = Backend()

    @After fun clearFilter() = FilterStore.reset()

    private fun openList(): Pair<ItemFragmentHost, RecyclerView> {
        val main = backend.openTab("filter@example.com", NavigationTab.BROWSE)
        val list = main.browseList()
        // Four is the seed's full set; every later check expects fewer items.
        awaitUntil { list.adapter!!.itemCount == 4 }
        return main.browseHost() to list
    }

    private fun openFilters(host: ItemFragmentHost): FilterDialogFragment {
        tap(host.binding!!.tertiarySearchView.filterButton)
        var sheet: FilterDialogFragment? = null
        // The sheet is added after the tap, so the test waits for both the fragment and its view.
        awaitUntil { sheet = host.childFragmentManager.findFragmentByTag("FiltersBottomSheetFragment") as FilterDialogFragment?; sheet?.view != null }
        return sheet!!
    }

    /** Scrolls the sheet to the option [id] and touches it. */
    private fun touch(filters: android.view.View, id: Int) {
        val option = filters.findViewById<android.view.View>(id)
        // The sheet's options can lie below its visible part, so the option is swiped into view
        // first.
        swipeTo(option)
        tap(option)
    }

    @Test
    fun applyingAFoodTypeReloadsTheListWithThatTypeOnly() {
        val (host, list) = openList()
        val sheet = openFilters(host)
        val filters = sheet.view!!
        touch(filters, R.id.filter_groceries)
        // Only the confirm button applies the choice and reloads the list.
        touch(filters, R.id.filter_confirm)

        // 4 → 1: of the seed's bags, only the grocer's vegetable bag is groceries.
        awaitUntil { list.adapter!!.itemCount == 1 }
        assertEquals(JsonArray(listOf(JsonPrimitive("GROCERIES"))), backend.server.state.lastBodies["api/item/v8"]!!["item_categories"])
        assertEquals("Vegetable bag", list.getChildAt(0).findViewById<TextView>(R.id.third_text).text.toString())
    }

    @Test
    fun aPickupWindowKeepsTheBagsCollectedWithinIt() {
        val (host, list) = openList()
        val filters = openFilters(host).view!!
        assertEquals("All day", filters.findViewById<TextView>(R.id.filter_time_label).text.toString())
        // The slider's values are set directly, for the window from 17 to 19.
        filters.findViewById<RangeSlider>(R.id.filter_time_slider).values = listOf(17f, 19f)
        touch(filters, R.id.filter_confirm)

        // itemCount alone could change before the rows are laid out, and the next lines read both
        // rows.
        awaitUntil { list.adapter!!.itemCount == 2 && list.childCount == 2 }
        // The window's lower end reaches the request as pickup_earliest.
        assertEquals(17.0, backend.server.state.lastBodies["api/item/v8"]!!["pickup_earliest"]!!.jsonPrimitive.double, 0.0)
        // Compared as a set, so the order of the two rows does not matter.
        assertEquals(setOf("Vegetable bag", "Bakery bag"), (0 until 2).map { list.getChildAt(it).findViewById<TextView>(R.id.third_text).text.toString() }.toSet())
    }

    @Test
    fun aFilterThatMatchesNothingShowsTheNoResultsMessage() {
        val (host, list) = openList()
        val filters = openFilters(host).view!!
        // No meal in the seed is vegan.
        touch(filters, R.id.filter_vegan)
        // Vegan as a diet together with meals as a type: together they match nothing in the seed.
        touch(filters, R.id.filter_meals)
        touch(filters, R.id.filter_confirm)

        // The no-results view in the host's layout has the id button.
        val error = host.requireView().findViewById<GenericErrorView>(R.id.button)
        awaitUntil { error.isShown }
        assertTrue(texts(error).contains(host.getString(R.string.map_error_no_results_title)))
        assertEquals(JsonArray(listOf(JsonPrimitive("VEGAN"))), backend.server.state.lastBodies["api/item/v8"]!!["diet_categories"])
        // The message replaces the list rather than sitting above an empty one.
        assertFalse(list.isShown)
    }

    @Test
    fun resettingTheFiltersKeepsTheSearchTextAndLoadsEverythingAgain() {
        val (host, list) = openList()
        // The search text is set before the sheet opens, so clearing the sheet can be checked
        // against it.
        FilterStore.setSearchText("bag")
        val filters = openFilters(host).view!!
        touch(filters, R.id.filter_groceries)
        touch(filters, R.id.filter_show_sold_out)
        filters.findViewById<RangeSlider>(R.id.filter_time_slider).values = listOf(17f, 19f)
        touch(filters, R.id.filter_clear)
        // The sheet shows the cleared filter: sold-out bags shown, all day.
        assertTrue(filters.findViewById<SwitchCompat>(R.id.filter_show_sold_out).isChecked)
        assertEquals("All day", filters.findViewById<TextView>(R.id.filter_time_label).text.toString())
        touch(filters, R.id.filter_confirm)

        // A request that still carries "bag" shows the search text survived the clear.
        awaitUntil { backend.server.state.lastBodies["api/item/v8"]!!["search_phrase"] == JsonPrimitive("bag") }
        // With no other filter, "bag" matches two seeded bags: the vegetable bag and the bakery
        // bag; the pastry box and sushi box do not.
        awaitUntil { list.adapter!!.itemCount == 2 }
        // Cleared, the request carries an empty category list.
        assertEquals(JsonArray(emptyList()), backend.server.state.lastBodies["api/item/v8"]!!["item_categories"])
    }

    @Test
    fun theSheetOpenedFromDiscoversEmptySearchReloadsTheResultsWithTheChosenType() {
        val main = backend.openTab("filter@example.com", NavigationTab.DISCOVER)
        // A meal filter applied earlier (on the Browse tab, say) leaves no "bag" to show.
        FilterStore.saveFilter(SearchFilter(foodTypes = mutableSetOf(FoodTypeModel.MEAL)))
        // With the meal filter on, searching "bag" gives no result, which shows the error with its
        // filters button.
        main.searchDiscover("bag")
        val screen = Screen(main)
        screen.click(main.getString(R.string.generic_error_filters_button))
        var sheet: FilterDialogFragment? = null
        // This sheet is opened from the activity, so openFilters' lookup in a host's child
        // fragment manager would not find it.
        screen.await { sheet = main.supportFragmentManager.findFragmentByTag("FiltersBottomSheetFragment") as FilterDialogFragment?; sheet?.view != null }
        val filters = sheet!!.view!!
        // Touching meals turns off the filter saved above; groceries is then the only type.
        touch(filters, R.id.filter_meals)
        touch(filters, R.id.filter_groceries)
        touch(filters, R.id.filter_confirm)

        var shown = emptyList<String>()
        screen.await {
            // searchResults is null until the search fragment is shown, so orEmpty keeps the wait
            // polling.
            shown = main.searchResults()?.let(::texts).orEmpty()
            "Vegetable bag" in shown
        }
        // The bakery bag matches "bag" but is not groceries.
        assertFalse("Bakery bag" in shown)
        assertEquals(JsonArray(listOf(JsonPrimitive("GROCERIES"))), backend.server.state.lastBodies["api/item/v8"]!!["item_categories"])
    }
}
