package app.jobs.profile

import accountdetails.AccountDetailsFragment
import android.app.Application
import android.content.Intent
import android.widget.Button
import androidx.test.core.app.ApplicationProvider
import app.email.ProfileField
import app.testing.Backend
import app.testing.awaitNextActivity
import app.testing.awaitUntil
import com.app.tgtg.R
import com.app.tgtg.activities.login.LoginActivity
import com.app.tgtg.activities.tabmepage.settings.accountdetails.profile.AccountDetailsActivity
import com.app.tgtg.activities.tabprofile.legal.privacy.privacyaction.PrivacyActionActivity
import com.app.tgtg.activities.tabmepage.settings.accountdetails.profile.edit.EditDataActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Account details: the user's fields, a row opens its edit screen, and the delete row deletes the account. */
@RunWith(RobolectricTestRunner::class)
class AccountDetailsTest {
    @get:Rule val backend = Backend()

    private fun open(): Pair<AccountDetailsActivity, AccountDetailsFragment> {
        backend.signIn("alma@example.com")
        val activity = Robolectric.buildActivity(AccountDetailsActivity::class.java, Intent()).setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<AccountDetailsFragment>().single()
        return activity to fragment
    }

    @Test
    fun theNameRowShowsTheNameAndOpensItsEditScreen() {
        val (activity, fragment) = open()
        val binding = fragment.binding!!
        awaitUntil { binding.miName.subTitleView.text.toString() == "alma" }
        assertEquals("alma@example.com", binding.miEmail.subTitleView.text.toString())
        binding.miName.performClick()
        val next = awaitNextActivity(activity)
        assertEquals(EditDataActivity::class.java.name, next.component!!.className)
        assertEquals(ProfileField.NAME, next.getSerializableExtra("DATA"))
    }

    @Test
    fun settingTheBirthDateSavesIt() {
        val (_, fragment) = open()
        fragment.saveBirthDate("1990-04-02", null)
        awaitUntil { backend.server.state.users.values.single().birthDate == "1990-04-02" }
        awaitUntil { fragment.binding!!.miBirthday.subTitleView.text.isNotEmpty() }
        fragment.saveBirthDate("", true)
        awaitUntil { backend.server.state.users.values.single().birthDate == null }
    }

    @Test
    fun theDeleteRowOpensTheDeletionAndConfirmingDeletesTheAccount() {
        val (activity, fragment) = open()
        fragment.binding!!.miDeleteAccount.performClick()
        val next = awaitNextActivity(activity)
        assertEquals(PrivacyActionActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra(PrivacyActionActivity.EXTRA_DELETE, false))
        val deletion = Robolectric.buildActivity(PrivacyActionActivity::class.java, next).setup().get()
        deletion.binding.primaryButton.performClick()
        val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        awaitUntil { app.latestPopupWindow?.isShowing == true }
        app.latestPopupWindow.contentView.findViewById<Button>(R.id.btn_primary).performClick()
        assertEquals(LoginActivity::class.java.name, awaitNextActivity(deletion).component!!.className)
        assertTrue(backend.server.state.users.isEmpty())
    }
}
