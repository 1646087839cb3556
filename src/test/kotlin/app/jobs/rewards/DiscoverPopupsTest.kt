package app.jobs.rewards

import android.content.Intent
import android.widget.ImageView
import app.jobs.profile.online
import app.api2.UserRepository
import app.testing.Backend
import app.testing.appGraph
import app.testing.Screen
import app.testing.awaitNextActivity
import app.testing.awaitUntil
import app.testing.tap
import com.app.tgtg.R
import com.app.tgtg.activities.tabprofile.c2creferral.InviteFriendsActivity
import app.userstate.AppPreferences
import backend.BackendState
import com.app.tgtg.activities.login.SplashActivity
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.activities.tabprofile.c2creferral.v25.InviteFriendsActivity as V25InviteFriendsActivity
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.text.NumberFormat
import java.util.Currency
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Discover's popups over the feed after a start from the launcher: the incentivised invite-friends popup, the loyalty card's welcome and the referral campaign's welcome and claimed coupon. */
@RunWith(RobolectricTestRunner::class)
class DiscoverPopupsTest {
    @get:Rule val backend = Backend()

    /**
     * The popup names what the friends earn the user (the seed's 25 kr reward, for up to 3 friends); its Invite friends is
     * saved as the user's opt-in and acknowledged (it doesn't come back) and opens the invite screen, whose link carries the user's code.
     */
    @Test
    fun theInviteFriendsPopupIsAcknowledgedAndItsInviteSharesTheUsersCode() {
        val main = backend.launch("popup@example.com", "c2cReferral?popup=INITIAL_POPUP")
        val amount = NumberFormat.getCurrencyInstance().apply { currency = Currency.getInstance("DKK") }.format(75)
        Screen(main).awaitText(main.getString(R.string.referral_composable_5, amount))
        Screen(main).click(main.getString(R.string.referral_composable_3), last = true)
        val next = awaitNextActivity(main)
        assertEquals(InviteFriendsActivity::class.java.name, next.component!!.className)
        val user = backend.server.state.users.values.single()
        awaitUntil { user.c2cPopup == null && user.c2cOptedIn == true }
        val invite = Robolectric.buildActivity(InviteFriendsActivity::class.java, next).setup().get()
        Screen(invite).click("Invite friends")
        val text = awaitNextActivity(invite).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.contains(user.referralCode) && !text.contains("c=&"))
    }

    @Test
    fun aDismissedInviteFriendsPopupIsSavedAsOptOutAndNotShownAgain() {
        val main = backend.launch("notnow@example.com", "c2cReferral?popup=INITIAL_POPUP")
        Screen(main).click(main.getString(R.string.referral_composable_4))
        val user = backend.server.state.users.values.single()
        awaitUntil { user.c2cPopup == null && user.c2cOptedIn == false }
        assertFalse(Screen(main).texts().contains(main.getString(R.string.referral_composable_title)))
        assertFalse(Screen(startAgain()).texts().contains(main.getString(R.string.referral_composable_title)))
    }

    @Test
    fun theFirstLoyaltyStampShowsTheWelcomeOnce() {
        val main = backend.launch("stamps@example.com", "loyaltyCard?stamps=1")
        val screen = Screen(main)
        screen.awaitText(main.getString(R.string.h4_loyalty_welcome_title))
        screen.click(main.getString(R.string.common_ok))
        assertFalse(screen.texts().contains(main.getString(R.string.h4_loyalty_welcome_title)))
        assertTrue(AppPreferences.getSharedPreferences().getBoolean("${AppPreferences.getUserId()}_loyaltyCardWelcomeDialogSeen", false))
    }

    /**
     * A user in a referral campaign is welcomed to it on Discover. Accepted, the Profile tab's card counts the coupon and the days
     * left to share it and opens Invite friends; once a friend used the coupon, the next start shows the claimed dialog, once.
     */
    @Test
    fun anAcceptedReferralShowsItsProfileCardAndAUsedCouponOnce() {
        online()
        val main = backend.launch("welcome@example.com", "userReferral?state=AWAITING_RESPONSE")
        Screen(main).click(main.getString(R.string.referral_welcome_accept))
        val user = backend.server.state.users.values.single()
        // The stand-in keeps the answer, and the app the referral it answered with.
        awaitUntil { user.referralState == "ACCEPTED" && appGraph().get(UserRepository::class.java).getUserSettings().mobileUserReferral?.userReferralAcceptanceState == "ACCEPTED" }
        tap(main.findViewById(R.id.tab_profile))
        // The coupon can be shared until 14 days after the campaign began (today, UTC).
        Screen(main).awaitText("13 days and")
        Screen(main).awaitText("left to share your 1 coupons")
        Screen(main).click(main.getString(R.string.h11_profile_referral_title))
        assertEquals(V25InviteFriendsActivity::class.java.name, awaitNextActivity(main).component!!.className)
        backend.server.state.users["friend"] = BackendState.User("friend", "friend@example.com", "DK", false).apply { vouchers.add(buildJsonObject { put("code", user.referralCode) }) }
        // The app starts again on the Profile tab, where the user left it.
        val again = Screen(startAgain().also { tap(it.findViewById(R.id.tab_discover)) })
        again.awaitText(main.getString(R.string.referral_claimed_title))
        again.tap(again.views<ImageView>().single { it.contentDescription == main.getString(R.string.h9_close) })
        assertFalse(Screen(startAgain()).texts().contains(main.getString(R.string.referral_claimed_title)))
    }

    @Test
    fun aDeclinedReferralIsKeptAndNotAskedAgain() {
        val main = backend.launch("decline@example.com", "userReferral?state=AWAITING_RESPONSE")
        Screen(main).click(main.getString(R.string.referral_welcome_decline))
        awaitUntil { backend.server.state.users.values.single().referralState == "DECLINED" }
        assertFalse(Screen(startAgain()).texts().contains(main.getString(R.string.referral_welcome_title)))
    }

    /** The app started again from its launcher icon, on the main screen. */
    private fun startAgain(): MainActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()
        return Robolectric.buildActivity(MainActivity::class.java, awaitNextActivity(splash)).setup().get()
    }
}
