package app.jobs.discover

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.testing.Backend
import app.testing.awaitNextActivity
import app.testing.awaitUntil
import com.app.tgtg.R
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

/** "See all" of a Discover bucket: BrowseBucketActivity with the intent DiscoverFragment.openBucket builds. */
@RunWith(RobolectricTestRunner::class)
class BrowseBucketTest {
    @get:Rule val backend = Backend()

    private fun openBucket(filler: String, title: String): Pair<BrowseBucketActivity, RecyclerView> {
        backend.signInAt("bucket@example.com")
        val intent = Intent(ApplicationProvider.getApplicationContext(), BrowseBucketActivity::class.java)
            .putExtra("FILLER_TYPE", filler).putExtra("TITLE", title).putExtra("DISPLAY_TYPE", "CLASSIC")
            .putExtra("enter_from", "DISCOVER")
        val activity = Robolectric.buildActivity(BrowseBucketActivity::class.java, intent).setup().get()
        return activity to activity.findViewById(R.id.rv_view)
    }

    @Test
    fun seeAllListsTheBucketsBagsNearestFirst() {
        val (activity, list) = openBucket("NearBy", "Nearby")
        awaitUntil { list.childCount > 0 }
        // The seed's four bags and the how-it-works row; the grocer at the chosen point comes first.
        assertEquals(5, list.adapter!!.itemCount)
        assertTrue(texts(list.getChildAt(0)).contains("Vegetable bag"))
        assertEquals("Nearby", activity.findViewById<TextView>(R.id.text_view_4).text.toString())
    }

    @Test
    fun aTappedBagOpensTheItemScreen() {
        val (activity, list) = openBucket("NearBy", "Nearby")
        awaitUntil { list.childCount > 0 }
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { "Bakery bag" in texts(it) }
        row.performClick()
        val next = awaitNextActivity(activity)
        assertEquals(ItemViewActivity::class.java.name, next.component!!.className)
        assertEquals(ItemId("1001"), next.getParcelableExtra<ItemId>("item_id"))
        assertEquals("DISCOVER", next.getStringExtra("enter_from"))
    }
}
