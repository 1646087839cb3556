package app.jobs.discover

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.testing.Backend
import app.testing.Screen
import app.userstate.FilterStore
import org.junit.After
import app.testing.awaitNextActivity
import app.testing.awaitUntil
import app.jobs.items.scrollDiscoverTo
import app.testing.tap
import app.testing.viewWithText
import app.util.NavigationTab
import com.app.tgtg.R
import com.app.tgtg.activities.flashsales.list.FlashSalesListActivity
import com.app.tgtg.activities.itemview.ItemViewActivity
import com.app.tgtg.activities.tabdiscover.browsebuckets.BrowseBucketActivity
import com.app.tgtg.model.remote.ItemId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** "See all" on a Discover bucket's row: the whole bucket in its own list. */
@RunWith(RobolectricTestRunner::class)
class BrowseBucketTest {
    @get:Rule val backend = Backend()

    @After fun clearFilter() = FilterStore.reset()

    /** Taps "See all" on the feed's row titled [title]; the intent of the screen it starts. */
    private fun seeAll(title: String, quickFilter: String? = null): Intent {
        val main = backend.openTab("bucket@example.com", NavigationTab.DISCOVER)
        if (quickFilter != null) {
            nearbyRow(main)
            Screen(main).click(quickFilter)
            Screen(main).await { texts(nearbyRow(main)).none { "Sushi box" in it } }
        }
        scrollDiscoverTo(main, title)
        // The row's "See all" card lies below its title: the feed is swiped on until it stands above the bottom bar.
        val seeAll = viewWithText(main.feedRow(title), "See all")
        scrollDiscoverTo(main) { it === seeAll }
        tap(seeAll)
        return awaitNextActivity(main)
    }

    private fun openNearby(quickFilter: String? = null): Pair<BrowseBucketActivity, RecyclerView> {
        val intent = seeAll("Nearby", quickFilter)
        assertEquals(BrowseBucketActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(BrowseBucketActivity::class.java, intent).setup().get()
        return activity to activity.findViewById(R.id.rv_view)
    }

    @Test
    fun seeAllOnNearbyListsTheBucketsBagsNearestFirst() {
        val (activity, list) = openNearby()
        awaitUntil { list.childCount > 0 }
        // The seed's four bags and the how-it-works row; the grocer at the chosen point comes first.
        assertEquals(5, list.adapter!!.itemCount)
        assertTrue(texts(list.getChildAt(0)).contains("Vegetable bag"))
        assertEquals("Nearby", activity.findViewById<TextView>(R.id.text_view_4).text.toString())
    }

    @Test
    fun seeAllOnNearbyAfterAQuickFilterListsThatFoodTypeOnly() {
        val (_, list) = openNearby("Groceries")
        awaitUntil { list.childCount > 0 }
        // The grocer's bag, as in the row, and the how-it-works row.
        assertEquals(2, list.adapter!!.itemCount)
        assertTrue(texts(list.getChildAt(0)).contains("Vegetable bag"))
    }

    @Test
    fun seeAllOnFlashSalesListsTheFlashSales() {
        val intent = seeAll("Flash sales")
        assertEquals(FlashSalesListActivity::class.java.name, intent.component!!.className)
        val list = Robolectric.buildActivity(FlashSalesListActivity::class.java, intent).setup().get()
        awaitUntil { list.adapter.items.isNotEmpty() }
        assertEquals(listOf("4001"), list.adapter.items.map { it.information.itemId })
    }

    @Test
    fun aTappedBagOpensTheItemScreen() {
        val (activity, list) = openNearby()
        awaitUntil { list.childCount > 0 }
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { "Bakery bag" in texts(it) }
        tap(row)
        val next = awaitNextActivity(activity)
        assertEquals(ItemViewActivity::class.java.name, next.component!!.className)
        assertEquals(ItemId("1001"), next.getParcelableExtra<ItemId>("item_id"))
        assertEquals("DISCOVER", next.getStringExtra("enter_from"))
    }
}
