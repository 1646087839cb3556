package app.jobs.rewards

import android.content.Intent
import app.testing.Backend
import app.testing.Screen
import app.testing.awaitNextActivity
import app.testing.awaitUntil
import com.app.tgtg.R
import com.app.tgtg.activities.tabprofile.c2creferral.InviteFriendsActivity
import app.userstate.AppPreferences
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

/** Discover's popups over the feed after a start from the launcher: the incentivised invite-friends popup and the loyalty card's welcome. */
@RunWith(RobolectricTestRunner::class)
class DiscoverPopupsTest {
    @get:Rule val backend = Backend()

    /**
     * The popup names what the friends earn the user (the seed's 25 kr reward, for up to 3 friends); its Invite friends is
     * acknowledged (it doesn't come back) and opens the invite screen, whose link carries the user's code.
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
        awaitUntil { user.c2cPopup == null }
        val invite = Robolectric.buildActivity(InviteFriendsActivity::class.java, next).setup().get()
        Screen(invite).click("Invite friends")
        val text = awaitNextActivity(invite).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.contains(user.referralCode) && !text.contains("c=&"))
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
}
