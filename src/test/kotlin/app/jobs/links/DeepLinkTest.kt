/*
 * Each test signs in, or stays signed out, and hands a view intent carrying a link to
 * DeepLinkActivity through open. It then reads the intent that activity starts with
 * awaitNextActivity, and sometimes builds the started activity to see where the link ends up.
 * FilterStore is reset after every test, so a search link's filters cannot carry into the next
 * test.
 */
package app.jobs.links

import android.content.Intent
import android.net.Uri
import app.browse.main.ItemFragmentHost
import app.dispatch3.DeepLink
import app.dispatch3.ItemViewParams
import app.jobs.discover.signInAt
import app.testing.Screen
import app.testing.Backend
import app.testing.awaitNextActivity
import app.testing.awaitUntil
import app.userstate.FilterStore
import app.util.NavigationTab
import com.app.tgtg.R
import com.app.tgtg.activities.deeplink.DeepLinkActivity
import com.app.tgtg.activities.itemview.ItemViewActivity
import com.app.tgtg.activities.login.SplashActivity
import com.app.tgtg.activities.main.MainActivity
import androidx.core.content.IntentCompat
import com.app.tgtg.model.remote.ItemId
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Links into the app, opened as the system opens them: DeepLinkActivity with the link as its data. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {
    @get:Rule val backend = Backend()

    @After fun clearFilter() = FilterStore.reset()

    /**
     * Builds the link screen the way the system delivers a link, with ACTION_VIEW and the parsed
     * URI as the data. It returns the activity so the intent it starts next can be read.
     */
    private fun open(link: String) =
        Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()

    @Test
    fun aBagLinkOpensTheBag() {
        backend.signIn("link@example.com")
        val next = awaitNextActivity(open("app://item/1002"))
        assertEquals(ItemViewActivity::class.java.name, next.component!!.className)
        // The bag id reaches the page as a parcelable ItemId under "item_id", not as the plain
        // text of the link.
        assertEquals(ItemId("1002"), IntentCompat.getParcelableExtra(next, "item_id", ItemId::class.java))
    }

    @Test
    fun aSignedOutUserSignsInFirstWithTheLinkKept() {
        val next = awaitNextActivity(open("app://item/1002"))
        assertEquals(SplashActivity::class.java.name, next.component!!.className)
        // A signed-out user is sent to SplashActivity. The parsed link travels with it under
        // "DEEP_LINK" as ItemViewParams, holding the id, null and an empty map, so the link can be
        // resumed after sign-in.
        assertEquals(ItemViewParams("1002", null, HashMap()), IntentCompat.getParcelableExtra(next, "DEEP_LINK", DeepLink::class.java))
    }

    @Test
    fun anUnknownLinkOpensTheMainScreen() {
        backend.signIn("link2@example.com")
        val next = awaitNextActivity(open("app://no-such-screen"))
        // A path that matches no screen falls back to the main screen rather than failing.
        assertEquals(MainActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun aLinkToABagThatDoesNotExistLeavesItsPageSayingSo() {
        backend.signIn("link3@example.com")
        // The started intent is built into a real page, so its load against the backend actually
        // runs, for an id the backend doesn't hold.
        val page = Robolectric.buildActivity(ItemViewActivity::class.java, awaitNextActivity(open("app://item/99999"))).setup().get()
        awaitUntil { page.isFinishing }
        // The toast must carry exactly that string resource, so a change to the resource does not
        // break this check.
        assertEquals(page.getString(R.string.manufacturer_item_details_callback_3), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aSearchLinkOpensTheBrowseListWithTheSearchAndItsMatchingBag() {
        backend.signInAt("link4@example.com")
        val main = Robolectric.buildActivity(MainActivity::class.java, awaitNextActivity(open("app://search?query=sushi"))).setup().get()
        // The browse list is found by using the list tab's name as its fragment tag.
        val host = main.supportFragmentManager.findFragmentByTag(NavigationTab.LIST.name) as ItemFragmentHost
        val screen = Screen(main)
        screen.awaitText("Sushi box")
        assertEquals("sushi", host.binding!!.tertiarySearchView.searchBox.text.toString())
        // The query fills the search box and narrows the list, so a bag that doesn't match must be
        // gone.
        assertFalse("Vegetable bag" in screen.texts())
    }
}
