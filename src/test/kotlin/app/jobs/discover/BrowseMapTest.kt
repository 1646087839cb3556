package app.jobs.discover

import androidx.test.core.app.ApplicationProvider
import app.map.browse.BrowseMapFragment
import app.map.overlay.MapViewAdapter
import app.jobs.items.started
import app.jobs.rewards.launch
import app.testing.Backend
import app.testing.Screen
import app.testing.awaitNextActivity
import app.testing.awaitUntil
import app.testing.tapAt
import app.util.NavigationTab
import com.app.tgtg.R
import com.app.tgtg.activities.storeview.StoreViewActivity
import com.app.tgtg.model.remote.ItemId
import com.google.android.gms.maps.model.LatLng
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Browse tab's list/map switcher (ItemFragmentHost): the map page loads the area's clusters (api/itemmap/v1/clusters). */
@RunWith(RobolectricTestRunner::class)
class BrowseMapTest {
    @get:Rule val backend = Backend()

    @Test
    fun switchingTheBrowseTabToTheMapLoadsTheAreasClusters() {
        // The map opens on the picked place when it may use the location.
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        val main = backend.openTab("map@example.com", NavigationTab.BROWSE)
        val screen = Screen(main)
        screen.click(main.getString(R.string.browse_map))
        val host = main.browseHost()
        var map: BrowseMapFragment? = null
        screen.await {
            map = host.viewPagerAdapter.getFragment(1) as BrowseMapFragment?
            map?.markerMap?.isNotEmpty() == true
        }
        assertEquals(1, host.binding!!.primaryView.currentItem)
        assertEquals("FULL", backend.server.state.lastBodies["api/itemmap/v1/clusters"]!!["item_detail_level"]!!.jsonPrimitive.content)
        // The seed's stores stand at three places around the picked point, one marker each.
        assertTrue(map!!.markerMap.keys.any { it.latitude == 55.68 && it.longitude == 12.58 })
        // A touch on the grocer's marker opens its sheet; each bag's title names the store once, then the bag.
        val at = map!!.mapAdapter.googleMap.f().toScreenLocation(LatLng(55.68, 12.58))
        tapAt(screen.views<MapViewAdapter.MapHostView>().single(), at.x.toFloat(), at.y.toFloat())
        screen.awaitText("Green Grocer - Vegetable bag")
        // Only bags to reserve: not the grocer's donation to charities, listed at DKK0.00.
        assertFalse(screen.texts().any { it.endsWith("Vegetable donation") })
        // A touch on the store's header above its bags opens the store's page.
        screen.touch("Green Grocer")
        val store = started<StoreViewActivity>(main)
        awaitUntil { "Vegetable bag" in Screen(store).texts() }
        // A touch on the bag's card opens that bag's page.
        screen.click("Green Grocer - Vegetable bag")
        assertEquals(ItemId("1003"), awaitNextActivity(main).getParcelableExtra<ItemId>("item_id"))
    }

    @Test
    fun withoutLocationPermissionTheMapOpensOnThePickedPlace() {
        // From the launcher, for a user in the experiment that lists the map's stores in its sheet.
        val main = backend.launch("nomap@example.com") { backend.server.state.users.values.single().experiments["apptrk.CM_ListToBottomsheet"] = "treatment" }
        val screen = Screen(main)
        screen.tap(main.findViewById(R.id.tab_browse))
        screen.click(main.getString(R.string.browse_map))
        var map: BrowseMapFragment? = null
        screen.await {
            map = main.browseHost().viewPagerAdapter.getFragment(1) as BrowseMapFragment?
            map?.markerMap?.isNotEmpty() == true
        }
        assertTrue(map!!.markerMap.keys.any { it.latitude == 55.68 && it.longitude == 12.58 })
        // With no pin touched, the sheet lists the stores in view, each above its bags; a touch on a bag's card opens that bag.
        screen.click("Green Grocer - Vegetable bag")
        assertEquals(ItemId("1003"), awaitNextActivity(main).getParcelableExtra<ItemId>("item_id"))
    }
}
