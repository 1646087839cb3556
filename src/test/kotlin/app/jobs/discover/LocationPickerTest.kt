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
import app.testing.swipeUp
import app.testing.tap
import app.userstate.AppPreferences
import app.userstate.PreferencesManager
import app.userstate.UserSettings2
import app.util.NavigationTab
import com.app.tgtg.R
import com.app.tgtg.activities.locationpicker.LocationPickerActivity
import com.app.tgtg.activities.main.MainActivity
import androidx.test.core.app.ApplicationProvider
import com.app.tgtg.customview.DiscoverLocationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import kotlinx.serialization.json.double
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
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
    private fun openPicker(main: MainActivity = backend.openTab("picker@example.com", NavigationTab.DISCOVER, null)): Pair<LocationPickerActivity, LocationPickerView> {
        tap(main.findViewById<DiscoverLocationView>(R.id.location_view).changeText)
        val activity = Robolectric.buildActivity(LocationPickerActivity::class.java, awaitNextActivity(main)).setup().get()
        val picker = Screen(activity).views<LocationPickerView>().first()
        awaitUntil { picker.isReady }
        return activity to picker
    }

    /** A finger touches the search field (it fails if the field is out of the window), then types [text]. */
    private fun search(picker: LocationPickerView, text: String): ListView {
        val field = picker.binding.bottomSheet.searchField
        tap(field)
        assertTrue(field.hasFocus())
        awaitUntil { picker.isOpen }
        field.setText(text)
        return picker.binding.locationList.stampEight
    }

    @Test
    fun aSearchedPlaceWithStoresInViewBecomesTheSearchLocationAndDiscoverShowsItsFeed() {
        val (activity, picker) = openPicker()
        val list = search(picker, "Copenhagen")
        awaitUntil { list.childCount > 0 }
        val row = list.getChildAt(0)
        assertEquals("Copenhagen", ((row as ViewGroup).getChildAt(0) as TextView).text.toString())
        tap(row)
        // The stores in view of the place are marked on the map.
        awaitUntil { (picker.mapAdapter as MapOverlayManager).markers.isNotEmpty() }
        tap(picker.binding.bottomSheet.confirmButton)

        val next = awaitNextActivity(activity)
        assertEquals(NavigationTab.DISCOVER, next.getSerializableExtra("DESTINATION"))
        assertEquals(55.6761, AppPreferences.location().latitude, 0.001)
        assertEquals(12.5683, AppPreferences.location().longitude, 0.001)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // The bakery stands at the picked place, so its bag leads the nearby bucket.
        val shown = texts(nearbyRow(main))
        assertTrue(shown.indexOf("Bakery bag") in 0 until shown.indexOf("Vegetable bag"))
    }

    @Test
    fun confirmWaitsForAPlaceThenDiscoverNamesItAndListsNoBagsBeyondTheRadius() {
        val (activity, picker) = openPicker()
        val sheet = picker.binding.bottomSheet
        assertFalse(sheet.confirmButton.isEnabled)
        search(picker, "Od")
        awaitUntil { sheet.hintText.visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.location_search_too_short), sheet.hintText.text.toString())

        val list = search(picker, "Odense")
        awaitUntil { list.childCount > 0 }
        tap(list.getChildAt(0))
        assertTrue(sheet.confirmButton.isEnabled && sheet.confirmButton.visibility == View.VISIBLE)
        // The user zooms the map in before confirming.
        val map = (picker.mapAdapter as MapOverlayManager).googleMap
        map.moveCamera(map.cameraPosition.target, 14f)
        tap(sheet.confirmButton)

        val main = Robolectric.buildActivity(MainActivity::class.java, awaitNextActivity(activity)).setup().get()
        val screen = Screen(main)
        screen.awaitText("Odense")
        // The Copenhagen bags lie 140 km from Odense, beyond the search radius.
        screen.await { backend.server.state.lastBodies["api/discover/v1"] != null }
        screen.settle(1000)
        assertFalse(screen.texts().any { "Vegetable bag" in it })
        // After a restart (the in-memory settings gone), the picker opens at the zoom confirmed.
        PreferencesManager.settings = UserSettings2()
        assertEquals(14f, openPicker(main).second.zoomLevel, 0f)
    }

    @Test
    fun useMyCurrentLocationFollowsTheDevice() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        val system = shadowOf(app.getSystemService(android.location.LocationManager::class.java))
        system.setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true)
        system.simulateLocation(android.location.Location("gps").apply { latitude = 55.4038; longitude = 10.4024 })
        // A new user's first picker: the button lies below the collapsed sheet, in sight once it is dragged up by its title.
        val (first, marked) = openPicker()
        swipeUp(marked.binding.bottomSheet.optionsPanel.getChildAt(0), 300)
        awaitUntil { marked.isOpen }
        val button = marked.binding.bottomSheet.currentLocationButton
        val at = IntArray(2).also { button.getLocationInWindow(it) }
        assertTrue(button.isShown && at[1] + button.height <= button.rootView.height)
        // The user picks Copenhagen there first.
        val list = search(marked, "Copenhagen")
        awaitUntil { list.childCount > 0 }
        tap(list.getChildAt(0))
        tap(marked.binding.bottomSheet.confirmButton)
        val (activity, sheet) = openPicker(Robolectric.buildActivity(MainActivity::class.java, awaitNextActivity(first)).setup().get())
        // The button lies below the collapsed sheet: the sheet dragged up by its title.
        swipeUp(sheet.binding.bottomSheet.optionsPanel.getChildAt(0), 300)
        Screen(activity).await { sheet.isOpen }
        Screen(activity).click(activity.getString(R.string.h9_use_current_location))
        val next = awaitNextActivity(activity)
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals("Your location", AppPreferences.currentSearchMode())
        // The feed is asked for around the device in Odense, where none of Copenhagen's bags are.
        backend.server.state.lastBodies.remove("api/discover/v1")
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val screen = Screen(main)
        screen.await { backend.server.state.lastBodies["api/discover/v1"] != null }
        assertEquals(55.4038, backend.server.state.lastBodies["api/discover/v1"]!!["origin"]!!.jsonObject["latitude"]!!.jsonPrimitive.double, 0.001)
        // Opened again, the picker's map centres on the device, not on the place picked before.
        val (_, picker) = openPicker(main)
        val target = (picker.mapAdapter as MapOverlayManager).googleMap.cameraPosition.target
        assertEquals(55.4038, target.latitude, 0.001)
        assertEquals(10.4024, target.longitude, 0.001)
    }

    @Test
    fun aSearchWithNoMatchShowsTheEmptyHint() {
        val (_, picker) = openPicker()
        search(picker, "Atlantis")
        awaitUntil { picker.binding.locationList.emptyText.visibility == View.VISIBLE }
        assertEquals("No place matches your search. Try another address or city.", picker.binding.locationList.emptyText.text.toString())
        assertEquals(View.GONE, picker.binding.locationList.stampEight.visibility)
        assertEquals(0.0, AppPreferences.location().latitude, 0.0)
    }
}
