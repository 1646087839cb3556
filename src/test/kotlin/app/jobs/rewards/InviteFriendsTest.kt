package app.jobs.rewards

import app.testing.Screen
import android.content.Intent
import app.jobs.profile.openProfileTab
import app.jobs.profile.tapAndOpen
import app.jobs.profile.user
import app.testing.Backend
import app.testing.awaitNextActivity
import app.testing.awaitUntil
import com.app.tgtg.R
import com.app.tgtg.activities.tabprofile.c2creferral.v25.InviteFriendsActivity as V25InviteFriendsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Invite friends v25 (Profile tab, Manage account, Invite friends); v1 is reached from Discover's popup in DiscoverPopupsTest. */
@RunWith(RobolectricTestRunner::class)
class InviteFriendsTest {
    @get:Rule val backend = Backend()

    @Test
    fun theV25ScreenCountsDownAndSharesTheInviteWithTheCode() {
        val main = backend.openProfileTab("inviter@example.com") { backend.call("test/userReferral?email=inviter@example.com&state=ACCEPTED") }
        val manage = tapAndOpen(main, main.getString(R.string.profile_menu_manage_account))
        val activity = tapAndOpen(manage, manage.getString(R.string.manage_account_invite_friends)) as V25InviteFriendsActivity
        val screen = Screen(activity)
        screen.awaitText("days left")
        // Each coupon says until when it can be shared.
        screen.awaitText("Share by ")
        screen.click("Copy")
        val send = awaitNextActivity(activity).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(activity.getString(R.string.invite_friends_activity_string, backend.user.referralCode), send.getStringExtra(Intent.EXTRA_TEXT))
    }

    /** Opened as Discover's rewards popup opens it (not from the Profile tab), the screen refreshes the user's impact; that failing shows the error in place of the invite. */
    @Test
    fun theV25ScreenShowsTheErrorWhenItsRefreshFails() {
        val main = backend.openProfileTab("inviter@example.com") { backend.call("test/userReferral?email=inviter@example.com&state=ACCEPTED") }
        backend.server.stop() // the network is gone
        val activity = Robolectric.buildActivity(V25InviteFriendsActivity::class.java, Intent(main, V25InviteFriendsActivity::class.java)).setup().get()
        awaitUntil { activity.binding.errorView.isShown }
        assertFalse(activity.binding.scrollView.isShown)
    }
}
