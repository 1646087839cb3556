package app.jobs.discover

import android.content.Intent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.discover3.DiscoverFragment
import app.discover3.SearchFragment
import app.testing.Backend
import app.testing.Screen
import app.testing.findViews
import app.userstate.AppPreferences
import app.userstate.FilterStore
import app.util.NavigationTab
import com.app.tgtg.R
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.customview.SearchAndFilterView
import com.app.tgtg.model.remote.item.LatLngInfo
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Discover's search bar: the typed text goes to the results list (SearchFragment, api/item/v8/). */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    @get:Rule val backend = Backend()

    @After fun clearFilter() = FilterStore.reset()

    private fun search(text: String): Pair<MainActivity, RecyclerView> {
        backend.signIn("search@example.com")
        AppPreferences.setSearchMode("Selected location")
        AppPreferences.setLocation(LatLngInfo(55.6800, 12.5800))
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .putExtra("DESTINATION", NavigationTab.DISCOVER)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val bar = main.findViewById<SearchAndFilterView>(R.id.search_and_filter_view)
        bar.getSearchView().setText(text)
        bar.getSearchView().onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val discover = main.supportFragmentManager.findFragmentByTag(NavigationTab.DISCOVER.name) as DiscoverFragment
        var list: RecyclerView? = null
        Screen(main).await {
            val results = discover.childFragmentManager.findFragmentByTag("FRAGMENT_SEARCH") as? SearchFragment
            list = results?.view?.let { findViews(it) { v -> v is RecyclerView }.firstOrNull() as RecyclerView? }
            (list?.adapter?.itemCount ?: 0) > 0
        }
        return main to list!!
    }

    @Test
    fun typingAStoreNameShowsThatStoresBagsOnly() {
        val (_, list) = search("Corner Bakery")
        val shown = findViews(list) { it is TextView }.map { (it as TextView).text.toString() }
        assertEquals(listOf("Bakery bag", "Pastry box"), listOf("Bakery bag", "Pastry box", "Vegetable bag", "Sushi box").filter { it in shown })
        assertEquals("Corner Bakery", backend.server.state.lastBodies["api/item/v8"]!!["search_phrase"]!!.jsonPrimitive.content)
    }
}
