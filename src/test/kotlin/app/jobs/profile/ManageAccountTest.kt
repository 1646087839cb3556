/*
 * Opens the manage-account screen for a signed-in user and checks where its rows lead and what
 * logging out clears. The row test clicks each label in turn on the same screen and compares the
 * class of the next started intent. The logout test confirms in the dialog, then checks the login
 * intent, the app's stored credentials and the backend's access tokens.
 */
package app.jobs.profile

import app.api.AuthCredentials
import app.testing.Backend
import app.testing.Screen
import app.testing.appGraph
import app.testing.awaitNextActivity
import com.app.tgtg.R
import com.app.tgtg.activities.login.LoginActivity
import com.app.tgtg.activities.tabmepage.settings.accountdetails.profile.AccountDetailsActivity
import com.app.tgtg.activities.tabmepage.settings.paymentoptions.PaymentOptionsActivity
import com.app.tgtg.activities.tabmepage.settings.vouchers.VoucherActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** ManageAccountActivity, from the Profile tab's "Manage account" row: its rows and logging out. */
@RunWith(RobolectricTestRunner::class)
class ManageAccountTest {
    @get:Rule val backend = Backend()

    @Test
    fun theRowsOpenAccountDetailsPaymentMethodsAndVouchers() {
        val activity = backend.openManageAccount("max@example.com")
        // Each string resource label maps to the activity its row must start, so a new row on the
        // screen needs one more pair here.
        val screens = mapOf(
            R.string.manage_account_account_details to AccountDetailsActivity::class.java,
            R.string.manage_account_payment_options to PaymentOptionsActivity::class.java,
            R.string.manage_account_vouchers to VoucherActivity::class.java,
        )
        for ((label, screen) in screens) {
            Screen(activity).click(activity.getString(label))
            assertEquals(screen.name, awaitNextActivity(activity).component!!.className)
        }
    }

    @Test
    fun loggingOutEndsTheSessionAndOpensLogin() {
        val activity = backend.openManageAccount("max@example.com")
        val screen = Screen(activity)
        screen.click(activity.getString(R.string.logout))
        screen.awaitText(activity.getString(R.string.common_are_you_sure)) // the confirmation dialog asks
        screen.click(activity.getString(R.string.logout)) // the confirmation dialog's button
        val next = awaitNextActivity(activity)
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("fromLogout", false))
        // Logging out is checked on both sides: the app's credentials no longer count as logged
        // in, and the backend holds no access token.
        assertFalse(appGraph().get(AuthCredentials::class.java).isLoggedIn)
        assertTrue(backend.server.state.accessTokens.isEmpty())
    }
}
