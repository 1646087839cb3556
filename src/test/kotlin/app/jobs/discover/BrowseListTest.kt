package app.jobs.discover

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.testing.Backend
import app.testing.awaitNextActivity
import app.testing.awaitUntil
import app.userstate.AppPreferences
import app.util.NavigationTab
import com.app.tgtg.R
import com.app.tgtg.activities.itemview.ItemViewActivity
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.model.remote.ItemId
import com.app.tgtg.model.remote.item.LatLngInfo
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** MainActivity's Browse tab as a list (BrowseListFragment, api/item/v8/). */
@RunWith(RobolectricTestRunner::class)
class BrowseListTest {
    @get:Rule val backend = Backend()

    private fun openList(): Pair<MainActivity, RecyclerView> {
        backend.signIn("browse@example.com")
        // What the location picker saves (LocationPickerTest picks one through its screen).
        AppPreferences.setSearchMode("Selected location")
        AppPreferences.setLocation(LatLngInfo(55.6800, 12.5800))
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .putExtra("DESTINATION", NavigationTab.BROWSE)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val list = main.supportFragmentManager.findFragmentByTag(NavigationTab.BROWSE.name)!!.requireView()
            .findViewById<RecyclerView>(R.id.container)
        awaitUntil { list.childCount > 0 }
        return main to list
    }

    @Test
    fun theListShowsTheBagsAroundThePickedLocationNearestFirst() {
        val (_, list) = openList()
        assertEquals(4, list.adapter!!.itemCount)
        assertEquals("Vegetable bag", nameOf(list.getChildAt(0)))
    }

    @Test
    fun aTappedBagOpensItsItemScreen() {
        val (main, list) = openList()
        list.getChildAt(0).performClick()
        val next = awaitNextActivity(main)
        assertEquals(ItemViewActivity::class.java.name, next.component!!.className)
        assertEquals(ItemId("1003"), next.getParcelableExtra<ItemId>("item_id"))
    }

    private fun nameOf(row: View): String = row.findViewById<TextView>(R.id.third_text).text.toString()
}
