package app.jobs.rewards

import app.testing.Screen
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.testing.Backend
import app.testing.awaitNextActivity
import com.app.tgtg.R
import com.app.tgtg.activities.tabprofile.c2creferral.v25.InviteFriendsActivity as V25InviteFriendsActivity
import app.referral2.OpenedFrom
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Invite friends v25 (the Profile tab's referral card opens it); v1 is reached from Discover's popup in DiscoverPopupsTest. */
@RunWith(RobolectricTestRunner::class)
class InviteFriendsTest {
    @get:Rule val backend = Backend()

    @Test
    fun theV25ScreenCountsDownAndSharesTheInviteWithTheCode() {
        backend.signIn("inviter@example.com")
        val activity = Robolectric.buildActivity(V25InviteFriendsActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), V25InviteFriendsActivity::class.java)
                .putExtra("openedFrom", OpenedFrom.PROFILE.value)).setup().get()
        val code = activity.viewModel.userRepository.getUser().mobileUserReferral!!.userReferralCoupons!!.single().couponCode!!
        val screen = Screen(activity)
        screen.awaitText("days left")
        screen.click("Copy")
        val send = awaitNextActivity(activity).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(activity.getString(R.string.invite_friends_activity_string, code), send.getStringExtra(Intent.EXTRA_TEXT))
    }
}
