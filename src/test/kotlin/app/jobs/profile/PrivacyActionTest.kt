/*
 * Reaches the privacy screen from the legal page behind the manage-account menu and checks its two
 * requests, each of which must be confirmed in a popup. openFromLegal builds the privacy screen
 * from the intent the legal page starts, so the label tapped decides which request the screen
 * shows.
 */
package app.jobs.profile

import app.testing.Backend
import app.testing.Screen
import app.testing.awaitNextActivity
import app.testing.awaitUntil
import app.testing.tap
import com.app.tgtg.R
import com.app.tgtg.activities.login.LoginActivity
import com.app.tgtg.activities.tabprofile.legal.LegalActivity
import com.app.tgtg.activities.tabprofile.legal.privacy.privacyaction.PrivacyActionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The privacy requests from the legal page: a copy of one's data, and deleting the account. */
@RunWith(RobolectricTestRunner::class)
class PrivacyActionTest {
    @get:Rule val backend = Backend()

    /** Taps the legal page's button labelled [label] and opens the privacy screen it starts. */
    private fun openFromLegal(label: Int): PrivacyActionActivity {
        val menu = backend.openManageAccount("dora@example.com")
        val legal = tapAndOpen(menu, menu.getString(R.string.manage_account_legal)) as LegalActivity
        Screen(legal).click(legal.getString(label))
        val next = awaitNextActivity(legal)
        // The screen is built from the started intent, so it gets the extras that the legal page's
        // button put on it.
        return Robolectric.buildActivity(PrivacyActionActivity::class.java, next).setup().get()
    }

    @Test
    fun aDataRequestIsSentToTheUsersEmail() {
        val activity = openFromLegal(R.string.privacy_action_submit_screen_title)
        assertEquals("Request your data", activity.binding.title.text.toString())
        assertEquals("We will send a copy of the personal data we hold about you to your e-mail address.", activity.binding.body.text.toString())
        tap(activity.binding.primaryButton)
        confirmPopup()
        awaitUntil { activity.isFinishing }
        assertEquals(listOf("dora@example.com"), backend.user.dataRequests)
        // 1338 is the result the account details screen is fed, in its snackbar test, for a sent
        // request.
        assertEquals(1338, shadowOf(activity).resultCode)
    }

    @Test
    fun deletingTheAccountAfterConfirmingOpensLogin() {
        val activity = openFromLegal(R.string.privacy_action_delete_screen_title)
        assertEquals("Delete my account", activity.binding.primaryButton.text.toString())
        tap(activity.binding.primaryButton)
        // Tapping the button alone deletes nothing: the users stay on the backend until the popup
        // is confirmed.
        assertTrue(backend.server.state.users.isNotEmpty())
        confirmPopup()
        val next = awaitNextActivity(activity)
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        // Login opens with the deleted flag set, and afterwards the backend has no users left.
        assertTrue(next.getBooleanExtra("deleted", false))
        assertTrue(backend.server.state.users.isEmpty())
    }
}
