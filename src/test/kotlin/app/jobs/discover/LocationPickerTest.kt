package app.jobs.discover

import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import app.location.LocationPickerView
import app.map.overlay.MapOverlayManager
import app.testing.Backend
import app.testing.awaitNextActivity
import app.testing.Screen
import app.testing.awaitUntil
import app.userstate.AppPreferences
import app.util.NavigationTab
import com.app.tgtg.R
import com.app.tgtg.activities.locationpicker.LocationPickerActivity
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.customview.DiscoverLocationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The location picker, as Discover's location bar opens it (its "Change"). */
@RunWith(RobolectricTestRunner::class)
class LocationPickerTest {
    @get:Rule val backend = Backend()

    /** Discover without a location: its location bar's "Change" opens the picker. */
    private fun openPicker(): Pair<LocationPickerActivity, LocationPickerView> {
        val main = backend.openTab("picker@example.com", NavigationTab.DISCOVER, null)
        main.findViewById<DiscoverLocationView>(R.id.location_view).changeText.performClick()
        val activity = Robolectric.buildActivity(LocationPickerActivity::class.java, awaitNextActivity(main)).setup().get()
        val picker = Screen(activity).views<LocationPickerView>().first()
        awaitUntil { picker.isReady }
        return activity to picker
    }

    private fun search(picker: LocationPickerView, text: String): ListView {
        val sheet = picker.binding.bottomSheet
        sheet.searchField.requestFocus()
        awaitUntil { picker.isOpen }
        sheet.searchField.setText(text)
        return picker.binding.locationList.stampEight
    }

    @Test
    fun aSearchedPlaceWithStoresInViewBecomesTheSearchLocationAndDiscoverShowsItsFeed() {
        val (activity, picker) = openPicker()
        val list = search(picker, "Copenhagen")
        awaitUntil { (list.adapter?.count ?: 0) > 0 }
        val row = list.adapter.getView(0, null, list)
        assertEquals("Copenhagen", ((row as ViewGroup).getChildAt(0) as TextView).text.toString())
        row.performClick()
        // The stores in view of the place are marked on the map.
        awaitUntil { (picker.mapAdapter as MapOverlayManager).markers.isNotEmpty() }
        picker.binding.bottomSheet.confirmButton.performClick()

        val next = awaitNextActivity(activity)
        assertEquals(NavigationTab.DISCOVER, next.getSerializableExtra("DESTINATION"))
        assertEquals(55.6761, AppPreferences.location().latitude, 0.001)
        assertEquals(12.5683, AppPreferences.location().longitude, 0.001)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // The bakery stands at the picked place, so its bag leads the nearby bucket.
        val shown = texts(nearbyRow(main))
        assertTrue(shown.indexOf("Corner Bakery - Harbour (Bakery bag)") in 0 until shown.indexOf("Green Grocer - Market (Vegetable bag)"))
    }

    @Test
    fun aSearchWithNoMatchShowsTheEmptyHint() {
        val (_, picker) = openPicker()
        search(picker, "Atlantis")
        awaitUntil { picker.binding.locationList.emptyText.visibility == View.VISIBLE }
        assertEquals(View.GONE, picker.binding.locationList.stampEight.visibility)
        assertEquals(0.0, AppPreferences.location().latitude, 0.0)
    }
}
