package app.jobs.discover

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.browse.main.ItemFragmentHost
import app.filter.FilterDialogFragment
import app.testing.Backend
import app.testing.awaitUntil
import app.userstate.AppPreferences
import app.userstate.FilterStore
import app.util.NavigationTab
import com.app.tgtg.R
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.model.remote.item.LatLngInfo
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The filter sheet of the Browse tab (FilterDialogFragment, FilterViewModel): applying it reloads the list. */
@RunWith(RobolectricTestRunner::class)
class FilterTest {
    @get:Rule val backend = Backend()

    @After fun clearFilter() = FilterStore.reset()

    private fun openList(): Pair<ItemFragmentHost, RecyclerView> {
        backend.signIn("filter@example.com")
        AppPreferences.setSearchMode("Selected location")
        AppPreferences.setLocation(LatLngInfo(55.6800, 12.5800))
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .putExtra("DESTINATION", NavigationTab.BROWSE)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val host = main.supportFragmentManager.findFragmentByTag(NavigationTab.BROWSE.name) as ItemFragmentHost
        val list = host.requireView().findViewById<RecyclerView>(R.id.container)
        awaitUntil { list.adapter!!.itemCount == 4 }
        return host to list
    }

    private fun openFilters(host: ItemFragmentHost): FilterDialogFragment {
        host.binding!!.tertiarySearchView.filterButton.performClick()
        var sheet: FilterDialogFragment? = null
        awaitUntil { sheet = host.childFragmentManager.findFragmentByTag("FiltersBottomSheetFragment") as FilterDialogFragment?; sheet?.view != null }
        return sheet!!
    }

    @Test
    fun applyingAFoodTypeReloadsTheListWithThatTypeOnly() {
        val (host, list) = openList()
        val sheet = openFilters(host)
        val filters = sheet.view!!
        filters.findViewById<android.view.View>(R.id.filter_groceries).performClick()
        filters.findViewById<android.view.View>(R.id.filter_confirm).performClick()

        awaitUntil { list.adapter!!.itemCount == 1 }
        assertEquals(JsonArray(listOf(JsonPrimitive("GROCERIES"))), backend.server.state.lastBodies["api/item/v8"]!!["item_categories"])
        assertEquals("Vegetable bag", list.getChildAt(0).findViewById<TextView>(R.id.third_text).text.toString())
    }

    @Test
    fun resettingTheFiltersKeepsTheSearchTextAndLoadsEverythingAgain() {
        val (host, list) = openList()
        FilterStore.setSearchText("bag")
        val filters = openFilters(host).view!!
        filters.findViewById<android.view.View>(R.id.filter_groceries).performClick()
        filters.findViewById<android.view.View>(R.id.filter_clear).performClick()
        filters.findViewById<android.view.View>(R.id.filter_confirm).performClick()

        awaitUntil { backend.server.state.lastBodies["api/item/v8"]!!["search_phrase"] == JsonPrimitive("bag") }
        awaitUntil { list.adapter!!.itemCount == 2 }
        assertEquals(JsonArray(emptyList()), backend.server.state.lastBodies["api/item/v8"]!!["item_categories"])
    }
}
