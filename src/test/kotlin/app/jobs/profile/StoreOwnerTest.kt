/*
 * Tests the manage-account menu's store rows. openRecommendStore reaches the menu through
 * openManageAccount, taps the recommend row, checks the intent targets StoreLoginActivity and
 * builds it; fill types into one of its fields by id. The tests then send a recommendation and
 * read it back from the backend's support requests, check that a bad email keeps the button
 * disabled, or follow store sign-up to the web view and match the address it loaded.
 */
package app.jobs.profile

import android.webkit.WebView
import android.widget.EditText
import app.testing.findViews
import org.robolectric.Shadows.shadowOf
import app.testing.Backend
import app.testing.Screen
import app.testing.awaitNextActivity
import app.testing.awaitUntil
import app.testing.typeInto
import com.app.tgtg.R
import com.app.tgtg.activities.tabmepage.storelogin.StoreLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The store rows of the manage-account menu: recommending a store (sent to support) and signing up one's own store. */
@RunWith(RobolectricTestRunner::class)
class StoreOwnerTest {
    @get:Rule val backend = Backend()

    /**
     * Builds the screen itself rather than through tapAndOpen, so the intent's target is asserted
     * first and no further screen is followed.
     */
    private fun openRecommendStore(): StoreLoginActivity {
        val manage = backend.openManageAccount("owner@example.com")
        Screen(manage).click(manage.getString(R.string.manage_account_recommend_store))
        val next = awaitNextActivity(manage)
        assertEquals(StoreLoginActivity::class.java.name, next.component!!.className)
        return Robolectric.buildActivity(StoreLoginActivity::class.java, next).setup().get()
    }

    private fun StoreLoginActivity.fill(id: Int, text: String) = typeInto(findViewById<EditText>(id), text)

    @Test
    fun aRecommendationIsSentToSupport() {
        val activity = openRecommendStore()
        val screen = Screen(activity)
        screen.awaitText(activity.getString(R.string.recommend_store_subtitle))
        activity.fill(R.id.recommendStoreName, "Corner Bakery")
        activity.fill(R.id.recommendStoreEmail, "bakery@example.com")
        activity.fill(R.id.recommendStoreMessage, "Lots of bread left at closing")
        screen.click(activity.getString(R.string.recommend_store_send))
        // Sending runs asynchronously, so the test waits until the backend has stored a request.
        awaitUntil { backend.server.state.supportRequests.isNotEmpty() }
        // single() fails if the tap stored more than one request; the whole request is turned to
        // text so the name and email match in whichever field they sit.
        val request = backend.server.state.supportRequests.values.single().toString()
        assertTrue(request.contains("Corner Bakery"))
        assertTrue(request.contains("bakery@example.com"))
        screen.awaitText(activity.getString(R.string.recommend_store_success))
    }

    @Test
    fun signingUpAStoreShowsTheUsersOnboardingPage() {
        val manage = backend.openManageAccount("owner@example.com")
        // The cast throws if the row opened some other screen.
        val activity = tapAndOpen(manage, manage.getString(R.string.manage_account_store_signup)) as StoreLoginActivity
        val page = backend.server.url + "store-signup?email=owner%40example.com"
        // Searches every view under the window for a WebView whose shadow last loaded exactly that
        // address; the page loads asynchronously, hence the wait.
        awaitUntil { findViews(activity.window.decorView) { it is WebView }.any { shadowOf(it as WebView).lastLoadedUrl == page } }
        // The same page is fetched by its path from the backend, and its text must carry the
        // user's email.
        assertTrue(backend.call(page.removePrefix(backend.server.url)).contains("owner@example.com"))
    }

    @Test
    fun anInvalidStoreEmailKeepsSendDisabled() {
        val activity = openRecommendStore()
        activity.fill(R.id.recommendStoreName, "Corner Bakery")
        activity.fill(R.id.recommendStoreEmail, "not-an-email")
        activity.fill(R.id.recommendStoreMessage, "Lots of bread left at closing")
        // Name and message are valid here, so the disabled button can come only from the malformed
        // email.
        assertFalse(activity.findViewById<android.widget.Button>(R.id.recommendStoreNext).isEnabled)
    }
}
