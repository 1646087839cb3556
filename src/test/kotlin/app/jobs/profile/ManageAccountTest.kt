package app.jobs.profile

import app.api.AuthCredentials
import app.testing.Backend
import app.testing.Screen
import app.testing.appGraph
import app.testing.awaitNextActivity
import com.app.tgtg.R
import com.app.tgtg.activities.login.LoginActivity
import com.app.tgtg.activities.tabmepage.settings.accountdetails.profile.AccountDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** ManageAccountActivity, as the profile menu opens it: its rows and logging out. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class ManageAccountTest {
    @get:Rule val backend = Backend()

    @Test
    fun theAccountDetailsRowOpensAccountDetails() {
        val activity = backend.openManageAccount("max@example.com")
        Screen(activity).click(activity.getString(R.string.manage_account_account_details))
        assertEquals(AccountDetailsActivity::class.java.name, awaitNextActivity(activity).component!!.className)
    }

    @Test
    fun loggingOutEndsTheSessionAndOpensLogin() {
        val activity = backend.openManageAccount("max@example.com")
        val screen = Screen(activity)
        screen.click(activity.getString(R.string.logout))
        screen.click(activity.getString(R.string.logout)) // the confirmation dialog's button
        val next = awaitNextActivity(activity)
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("fromLogout", false))
        assertFalse(appGraph().get(AuthCredentials::class.java).isLoggedIn)
        assertTrue(backend.server.state.accessTokens.isEmpty())
    }
}
