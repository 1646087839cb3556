/*
 * Runs Discover's search bar against the test backend. The search helper signs a user in on the
 * Discover tab, types the phrase and waits until the results list has rows. Each test then checks
 * what the list or screen shows, or what body reached api/item/v8.
 */
package app.jobs.discover

import androidx.recyclerview.widget.RecyclerView
import app.testing.Backend
import app.testing.Screen
import app.userstate.FilterStore
import app.util.NavigationTab
import com.app.tgtg.activities.main.MainActivity
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import com.app.tgtg.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Discover's search bar: the typed text goes to the results list (SearchFragment, api/item/v8/). */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    @get:Rule val backend = Backend()

    /**
     * Resets the filter store after every test, so filter state left by one test cannot shape the
     * next test's results.
     */
    @After fun clearFilter() = FilterStore.reset()

    private fun search(text: String): Pair<MainActivity, RecyclerView> {
        val main = backend.openTab("search@example.com", NavigationTab.DISCOVER)
        main.searchDiscover(text)
        // The list is read inside the wait because searchResults() may give null or an empty list
        // until results arrive. The wait ends only once the adapter holds at least one item, which
        // is why the non-null assertion on return holds.
        var list: RecyclerView? = null
        Screen(main).await {
            list = main.searchResults()
            (list?.adapter?.itemCount ?: 0) > 0
        }
        return main to list!!
    }

    @Test
    fun aSearchThatFindsNothingAfterAHitSaysSo() {
        val (main, _) = search("Corner Bakery")
        main.searchDiscover("Atlantis")
        val screen = Screen(main)
        screen.awaitText(main.getString(R.string.map_error_no_results_title))
        assertTrue(screen.texts().contains(main.getString(R.string.generic_error_search_subtitle)))
    }

    @Test
    fun typingAStoreNameShowsThatStoresBagsOnly() {
        val (_, list) = search("Corner Bakery")
        val shown = texts(list)
        assertEquals(listOf("Bakery bag", "Pastry box"), listOf("Bakery bag", "Pastry box", "Vegetable bag", "Sushi box").filter { it in shown })
        assertEquals("Corner Bakery", backend.server.state.lastBodies["api/item/v8"]!!["search_phrase"]!!.jsonPrimitive.content)
    }
}
