package app.jobs.items

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.userstate.AppPreferences
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.discover2.BaseStoreItemView
import app.items.ui.ManufacturerFragment
import app.testing.Screen
import app.testing.Backend
import app.testing.awaitNextActivity
import app.testing.awaitUntil
import app.testing.findViews
import app.testing.swipeUp
import app.testing.tap
import app.util.NavigationTab
import com.app.tgtg.R
import com.app.tgtg.activities.itemview.ItemViewActivity
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.activities.main.fragments.manufacturers.ManufacturerItemDetailsActivity
import com.app.tgtg.model.remote.item.LatLngInfo
import org.robolectric.Robolectric

/** Where the seed's stores stand: a bag's store, picked as the location, leads Discover's Nearby row with it. */
internal val AT_BAKERY = LatLngInfo(55.6761, 12.5683)
internal val AT_SUSHI_BAR = LatLngInfo(55.672, 12.564)

/** Signs [email] in at [place], saved as the location picker saves it, and starts MainActivity on [tab] as MainActivityLauncher does. */
internal fun Backend.openMain(email: String, tab: NavigationTab, place: LatLngInfo = AT_BAKERY): MainActivity {
    signIn(email)
    AppPreferences.setSearchMode("Selected location")
    AppPreferences.setLocation(place)
    val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java).putExtra("DESTINATION", tab)
    return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
}

/** The texts of the TextViews under [root]. */
internal fun textsUnder(root: View): List<String> = findViews(root) { it is TextView }.map { (it as TextView).text.toString() }

/** In Discover's feed of [main], taps the first card that shows [text]. */
internal fun tapDiscoverCard(main: MainActivity, text: String) {
    val feed = main.findViewById<RecyclerView>(R.id.recycler_stores)
    var card: View? = null
    awaitUntil { card = findViews(feed) { it is BaseStoreItemView && textsUnder(it).any { t -> text in t } }.firstOrNull(); card != null }
    tap(card!!)
}

/** Scrolls Discover's feed of [main] down by a finger's swipes until the centre of a row that shows [text] is in sight, above the bottom bar. */
internal fun scrollDiscoverTo(main: MainActivity, text: String) =
    scrollDiscoverTo(main) { it is TextView && it.isShown && it.text.toString() == text }

/** Scrolls Discover's feed of [main] down by a finger's swipes until the centre of a view that [matches] is in sight, above the bottom bar. */
internal fun scrollDiscoverTo(main: MainActivity, matches: (View) -> Boolean) {
    val feed = main.findViewById<RecyclerView>(R.id.recycler_stores)
    val barTop = IntArray(2).also { main.findViewById<View>(R.id.main_bottom_navigation).getLocationInWindow(it) }[1]
    fun reachable(view: View) = Rect().let {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        view.getGlobalVisibleRect(it) && it.contains(at[0] + view.width / 2, at[1] + view.height / 2) && at[1] + view.height / 2 < barTop
    }
    awaitUntil { findViews(feed) { matches(it) && reachable(it) }.isNotEmpty().also { if (!it) swipeUp(feed, feed.height / 3) } }
}

/** Starts the activity [from] started, as the system does, and returns it. */
internal inline fun <reified T : Activity> started(from: Activity): T =
    Robolectric.buildActivity(T::class.java, awaitNextActivity(from)).setup().get()

/** Signs [email] in at [place], opens Discover and taps the card of the bag [name]; its page, once loaded. */
internal fun Backend.openBagFromDiscover(email: String, place: LatLngInfo, name: String): ItemViewActivity {
    val main = openMain(email, NavigationTab.DISCOVER, place)
    tapDiscoverCard(main, name)
    val page = started<ItemViewActivity>(main)
    awaitUntil { page.viewModel.item.value != null && page.viewModel.loadingState.value == false }
    return page
}

/** Discover's row for parcels, tapped: the main screen on the parcel feed, once its rows are in. */
internal fun Backend.openParcelFeed(email: String): MainActivity {
    val discover = openMain(email, NavigationTab.DISCOVER)
    scrollDiscoverTo(discover, "See all parcels")
    Screen(discover).click("See all parcels")
    val main = started<MainActivity>(discover)
    val feed = main.supportFragmentManager.findFragmentByTag(NavigationTab.MANUFACTURER.name) as ManufacturerFragment
    awaitUntil { (feed.adapter?.itemCount ?: 0) > 0 }
    return main
}

/** Taps the parcel feed's parcel card; its page, once the parcel has loaded. */
internal fun Backend.openParcel(email: String): ManufacturerItemDetailsActivity {
    val main = openParcelFeed(email)
    Screen(main).click("Corner Bakery - Bread parcel")
    val page = started<ManufacturerItemDetailsActivity>(main)
    awaitUntil { page.viewModel.item.value != null }
    return page
}
