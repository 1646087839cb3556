package app.jobs.discover

import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.discover2.StoreCardView
import app.jobs.items.scrollDiscoverTo
import app.jobs.items.started
import app.testing.Backend
import app.testing.Screen
import app.testing.awaitNextActivity
import app.testing.awaitUntil
import app.testing.findViews
import app.testing.tap
import app.userstate.FilterStore
import app.util.NavigationTab
import com.app.tgtg.R
import com.app.tgtg.activities.donations.DonationActivity
import com.app.tgtg.activities.itemview.ItemViewActivity
import com.app.tgtg.activities.locationpicker.LocationPickerActivity
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.customview.DiscoverLocationView
import com.app.tgtg.customview.GenericErrorView
import com.app.tgtg.model.remote.ItemId
import com.app.tgtg.model.remote.item.LatLngInfo
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import kotlinx.serialization.json.double
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** MainActivity's Discover tab (DiscoverFragment), as MainActivityLauncher opens it. */
@RunWith(RobolectricTestRunner::class)
class DiscoverTest {
    @get:Rule val backend = Backend()

    @After fun clearFilter() = FilterStore.reset()

    private fun openDiscover(location: LatLngInfo?): MainActivity =
        backend.openTab("discover@example.com", NavigationTab.DISCOVER, location)

    @Test
    fun theFeedShowsTheBagsNearThePickedLocation() {
        val main = openDiscover(PICKED_PLACE)
        val shown = texts(nearbyRow(main))
        // The grocer stands at the picked point, so its bag leads the nearby bucket.
        assertTrue(shown.indexOf("Vegetable bag") in 0 until shown.indexOf("Sushi box"))
        // A card names its store once, over the bag's own name.
        assertEquals(1, shown.count { "Green Grocer - Market" in it })
        // Its pickup window names its day (the stand-in's bags are today's until the window starts, then tomorrow's).
        val days = listOf(R.string.la_today_date, R.string.la_tomorrow_date).map { main.getString(it, "").trim() + " " }
        assertTrue(shown.any { text -> days.any { text.startsWith(it) && text.contains(" - ") } })
        // What is left reads as such, not as a bare number: the grocer's 8 bags as "5+ left", the sushi bar's last one as "1 left".
        assertTrue(shown.toString(), shown.containsAll(listOf("5+ left", "1 left")))
        // The location bar names the default radius the feed was asked for: 3 mi (4.827 km).
        assertEquals(4.827, backend.server.state.lastBodies["api/discover/v1"]!!["radius"]!!.jsonPrimitive.double, 0.001)
        assertEquals(main.getString(R.string.discover_location_radius, "3 mi"), main.findViewById<DiscoverLocationView>(R.id.location_view).radiusText.text.toString())
    }

    @Test
    fun withoutALocationDiscoverAsksForOneAndItsLocationBarOpensThePicker() {
        val main = openDiscover(null)
        val error = main.findViewById<GenericErrorView>(R.id.error_view)
        awaitUntil { error.visibility == View.VISIBLE }
        assertTrue(texts(error).contains(main.getString(R.string.generic_error_no_location_title)))
        tap(main.findViewById<DiscoverLocationView>(R.id.location_view).changeText)
        assertEquals(LocationPickerActivity::class.java.name, awaitNextActivity(main).component!!.className)
    }

    @Test
    fun withNoBagInTheRadiusTheFeedSaysSoWithoutStoresOrADonation() {
        // Odense lies 140 km from the Copenhagen stores.
        val main = openDiscover(LatLngInfo(55.4038, 10.4024))
        val screen = Screen(main)
        screen.awaitText(main.getString(R.string.discover_empty_row_title))
        assertTrue(screen.texts().none { it == "Nearby" || it == "Stores near you" || "Pastry box" in it })
    }

    @Test
    fun aTappedBagOpensItsItemScreen() {
        val main = openDiscover(PICKED_PLACE)
        val cards = findViews(nearbyRow(main)) { it is RecyclerView }.first() as RecyclerView
        awaitUntil { cards.childCount > 0 }
        tap(cards.getChildAt(0))
        val next = awaitNextActivity(main)
        assertEquals(ItemViewActivity::class.java.name, next.component!!.className)
        assertEquals(ItemId("1003"), next.getParcelableExtra<ItemId>("item_id"))
    }

    @Test
    fun aCardsHeartFavouritesTheBagAndShowsItWithoutOpeningTheBag() {
        val main = openDiscover(PICKED_PLACE)
        fun firstHeart(row: View): View {
            val cards = findViews(row) { it is RecyclerView }.first() as RecyclerView
            awaitUntil { cards.childCount > 0 }
            return findViews(cards.getChildAt(0)) { it is ImageView && it.hasOnClickListeners() }.single()
        }
        val heart = firstHeart(nearbyRow(main))
        tap(heart)
        awaitUntil { "1003" in backend.server.state.users.values.single().favourites && heart.isSelected }
        assertEquals(null, shadowOf(main).nextStartedActivity)
        // The feed then shows the favourites row and Nearby, as a fresh start does; un-hearted, the favourites row goes.
        val feed = main.findViewById<RecyclerView>(R.id.recycler_stores)
        awaitUntil { texts(feed).containsAll(listOf("Your favourites", "Nearby")) }
        tap(firstHeart(main.feedRow("Your favourites")))
        awaitUntil { texts(feed).let { "Your favourites" !in it && "Nearby" in it } }
    }

    @Test
    fun aTappedQuickFilterNarrowsTheFeedToThatFoodTypeUntilTappedAgain() {
        val main = openDiscover(PICKED_PLACE)
        nearbyRow(main)
        val screen = Screen(main)
        screen.click("Groceries")

        // The feed reloads once the chips have stood still for half a second (FavouriteFiltersUpdate).
        screen.await { texts(nearbyRow(main)).none { "Sushi box" in it } }
        assertEquals(JsonArray(listOf(JsonPrimitive("GROCERIES"))), backend.server.state.lastBodies["api/discover/v1"]!!["quick_filters"])
        assertTrue(texts(nearbyRow(main)).contains("Vegetable bag"))

        // Tapped again, the chip goes off and the feed widens again.
        screen.click("Groceries")
        screen.await { texts(nearbyRow(main)).any { "Sushi box" in it } }
    }

    @Test
    fun aStoreCardShowsItsNameAreaAndDistanceApart() {
        val main = openDiscover(PICKED_PLACE)
        scrollDiscoverTo(main, "Corner Bakery")
        val card = findViews(main.findViewById(R.id.recycler_stores)) { it is StoreCardView && "Corner Bakery" in texts(it) }.first()
        val boxes = findViews(card) { it is TextView && it.isShown && it.text.isNotEmpty() }.map { v ->
            IntArray(2).also { v.getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }
        }
        // The name, the area and the distance each have their own place on a card wide enough to read them.
        assertEquals(3, boxes.size)
        assertTrue(boxes.indices.all { i -> (i + 1 until boxes.size).none { Rect.intersects(boxes[i], boxes[it]) } })
        assertTrue(card.width > 80 * main.resources.displayMetrics.density)
    }

    @Test
    fun theDonationPagesBackArrowClosesIt() {
        val main = openDiscover(PICKED_PLACE)
        scrollDiscoverTo(main, "Donate a bag")
        tap(findViews(main.findViewById(R.id.recycler_stores)) { it is TextView && it.isShown && it.text == "Donate a bag" }.first().parent as View)
        val page = started<DonationActivity>(main)
        tap(page.binding.ibBack)
        awaitUntil { page.isFinishing }
    }
}
