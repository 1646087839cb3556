/*
 * Shows a slide-up in-app message over the main screen and follows its click. The message manager
 * is registered with the activity and shown a message whose click opens a URI. The intent started
 * by the click must resolve to DeepLinkActivity, and running it through that activity must reach
 * the bag's page. The manager is a shared instance, so the activity is unregistered after the
 * test.
 */
package app.jobs.links

import android.content.Intent
import android.net.Uri
import androidx.core.content.IntentCompat
import androidx.test.core.app.ApplicationProvider
import app.testing.Backend
import app.testing.awaitNextActivity
import app.testing.Screen
import app.util.NavigationTab
import com.app.tgtg.activities.deeplink.DeepLinkActivity
import com.app.tgtg.activities.itemview.ItemViewActivity
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.model.remote.ItemId
import com.braze.enums.inappmessage.ClickAction
import com.braze.models.inappmessage.InAppMessageSlideup
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Braze's in-app messages over the main screen: a message's click opens the link it carries, through the app's link screen. */
@RunWith(RobolectricTestRunner::class)
class InAppMessageTest {
    @get:Rule val backend = Backend()

    private val manager = BrazeInAppMessageManager.getInstance()
    private lateinit var main: MainActivity

    @After fun unregister() = manager.unregisterInAppMessageManager(main)

    @Test
    fun aMessagesClickOpensTheScreenItsLinkNames() {
        backend.signIn("in-app@example.com")
        main = Robolectric.buildActivity(MainActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java).putExtra("DESTINATION", NavigationTab.DISCOVER)).setup().get()
        // Clears the intents started while the screen opened, so the next awaitNextActivity
        // returns the message's intent.
        shadowOf(main).clearNextStartedActivities()
        manager.registerInAppMessageManager(main)
        val message = InAppMessageSlideup().apply {
            this.message = "A bag saved for you"
            setClickBehavior(ClickAction.URI, Uri.parse("app://item/1002"))
        }
        manager.displayInAppMessage(message, false)
        // The message is clicked by its text, as a user would tap the slide-up.
        Screen(main).click("A bag saved for you")

        val link = awaitNextActivity(main)
        assertEquals(Uri.parse("app://item/1002"), link.data)
        // The handler is found by resolving the intent through the package manager, as the system
        // picks the activity that handles a link.
        assertEquals(DeepLinkActivity::class.java.name, main.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        val next = awaitNextActivity(Robolectric.buildActivity(DeepLinkActivity::class.java, link).setup().get())
        assertEquals(ItemViewActivity::class.java.name, next.component!!.className)
        // The id reaches the bag page as a parcelable ItemId under "item_id".
        assertEquals(ItemId("1002"), IntentCompat.getParcelableExtra(next, "item_id", ItemId::class.java))
    }
}
