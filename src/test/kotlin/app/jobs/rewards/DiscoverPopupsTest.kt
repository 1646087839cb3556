package app.jobs.rewards

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.api2.AppStartRepository
import app.testing.Backend
import app.testing.appGraph
import app.testing.Screen
import app.testing.awaitNextActivity
import app.util.NavigationTab
import com.app.tgtg.R
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.activities.tabprofile.c2creferral.v25.InviteFriendsActivity
import kotlinx.coroutines.runBlocking
import app.userstate.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Discover's popups over the feed: the incentivised invite-friends popup and the loyalty card's welcome. */
@RunWith(RobolectricTestRunner::class)
class DiscoverPopupsTest {
    @get:Rule val backend = Backend()

    private fun openDiscover(email: String, hook: String): MainActivity {
        backend.signIn(email)
        backend.call("test/$hook&email=$email")
        runBlocking { appGraph().get(AppStartRepository::class.java).loadAppStart() } // as the splash does at the next start
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .putExtra("DESTINATION", NavigationTab.DISCOVER)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    @Test
    fun theInviteFriendsPopupOpensTheInviteScreen() {
        val main = openDiscover("popup@example.com", "c2cReferral?popup=INITIAL_POPUP")
        Screen(main).click("Invite friends")
        assertEquals(InviteFriendsActivity::class.java.name, awaitNextActivity(main).component!!.className)
    }

    @Test
    fun theFirstLoyaltyStampShowsTheWelcomeOnce() {
        val main = openDiscover("stamps@example.com", "loyaltyCard?stamps=1")
        val screen = Screen(main)
        screen.awaitText(main.getString(R.string.h4_loyalty_welcome_title))
        screen.click(main.getString(R.string.common_ok))
        assertFalse(screen.texts().contains(main.getString(R.string.h4_loyalty_welcome_title)))
        assertTrue(AppPreferences.getSharedPreferences().getBoolean("${AppPreferences.getUserId()}_loyaltyCardWelcomeDialogSeen", false))
    }
}
