package app.jobs.discover

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.browse.main.ItemFragmentHost
import app.discover.FavoriteBucketView
import app.discover3.DiscoverFragment
import app.discover3.SearchFragment
import app.testing.Backend
import app.testing.awaitUntil
import app.testing.findViews
import app.testing.typeInto
import app.userstate.AppPreferences
import app.util.NavigationTab
import com.app.tgtg.R
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.customview.SearchAndFilterView
import com.app.tgtg.model.remote.item.LatLngInfo
import org.robolectric.Robolectric

/** The place the tests pick; the grocer's store stands there (LocationPickerTest picks one through the screen). */
internal val PICKED_PLACE = LatLngInfo(55.6800, 12.5800)

/** Signs [email] in and, given a [location], saves it as the location picker does. */
internal fun Backend.signInAt(email: String, location: LatLngInfo? = PICKED_PLACE) {
    signIn(email)
    if (location != null) {
        AppPreferences.setSearchMode("Selected location")
        AppPreferences.setLocation(location)
    }
}

/** Signs [email] in at [location] and starts MainActivity on [tab], as MainActivityLauncher does. */
internal fun Backend.openTab(email: String, tab: NavigationTab, location: LatLngInfo? = PICKED_PLACE): MainActivity {
    signInAt(email, location)
    val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java).putExtra("DESTINATION", tab)
    return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
}

/** The Browse tab's list/map host. */
internal fun MainActivity.browseHost(): ItemFragmentHost =
    supportFragmentManager.findFragmentByTag(NavigationTab.BROWSE.name) as ItemFragmentHost

/** The Browse tab's list of bags. */
internal fun MainActivity.browseList(): RecyclerView = browseHost().requireView().findViewById(R.id.container)

/** Discover's "Nearby" bucket, once the feed shows it. */
internal fun nearbyRow(main: MainActivity): FavoriteBucketView {
    val feed = main.findViewById<RecyclerView>(R.id.recycler_stores)
    var row: FavoriteBucketView? = null
    awaitUntil { row = findViews(feed) { it is FavoriteBucketView && "Nearby" in texts(it) }.firstOrNull() as FavoriteBucketView?; row != null }
    return row!!
}

/** The texts of the TextViews under [root]. */
internal fun texts(root: View): List<String> = findViews(root) { it is TextView }.map { (it as TextView).text.toString() }

/** Types [text] into Discover's search bar and sends it, as the keyboard's search key does. */
internal fun MainActivity.searchDiscover(text: String) {
    val bar = findViewById<SearchAndFilterView>(R.id.search_and_filter_view)
    typeInto(bar.getSearchView(), text)
    bar.getSearchView().onEditorAction(EditorInfo.IME_ACTION_SEARCH)
}

/** The list of Discover's search results (SearchFragment), once it is shown. */
internal fun MainActivity.searchResults(): RecyclerView? {
    val discover = supportFragmentManager.findFragmentByTag(NavigationTab.DISCOVER.name) as DiscoverFragment
    val results = discover.childFragmentManager.findFragmentByTag("FRAGMENT_SEARCH") as? SearchFragment
    return results?.view?.let { findViews(it) { v -> v is RecyclerView }.firstOrNull() as RecyclerView? }
}

/** The Discover feed's row titled [title], scrolling the feed down until it is laid out. */
internal fun MainActivity.feedRow(title: String): View {
    val feed = findViewById<RecyclerView>(R.id.recycler_stores)
    var row: View? = null
    awaitUntil {
        row = (0 until feed.childCount).map { feed.getChildAt(it) }.firstOrNull { title in texts(it) }
        if (row == null) feed.scrollBy(0, feed.height / 2)
        row != null
    }
    return row!!
}
