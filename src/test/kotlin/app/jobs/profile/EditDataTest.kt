package app.jobs.profile

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.email.ProfileField
import app.testing.Backend
import app.testing.awaitUntil
import com.app.tgtg.activities.tabmepage.settings.accountdetails.profile.edit.EditDataActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** EditDataActivity, as AccountDetailsFragment.openEditScreen starts it: saving a name, changing the email. */
@RunWith(RobolectricTestRunner::class)
class EditDataTest {
    @get:Rule val backend = Backend()

    private fun open(field: ProfileField): EditDataActivity {
        backend.signIn("edna@example.com")
        val intent = Intent(ApplicationProvider.getApplicationContext(), EditDataActivity::class.java).putExtra("DATA", field)
        return Robolectric.buildActivity(EditDataActivity::class.java, intent).setup().get()
    }

    private val user get() = backend.server.state.users.values.single()

    @Test
    fun aNewNameIsSavedAndClosesTheScreen() {
        val activity = open(ProfileField.NAME)
        activity.binding.firstInput.setText("Edna")
        activity.binding.secondInput.setText("Berg")
        assertEquals(View.VISIBLE, activity.binding.toolbar.ibAction.visibility)
        activity.binding.toolbar.ibAction.performClick()
        awaitUntil { activity.isFinishing }
        assertEquals("Edna Berg", user.name)
        assertEquals(1004, shadowOf(activity).resultCode)
    }

    @Test
    fun aNewEmailWaitsForVerification() {
        val activity = open(ProfileField.EMAIL)
        awaitUntil { activity.binding.emailField.text.toString() == "edna@example.com" }
        activity.binding.emailField.setText("edna.berg@example.com")
        activity.binding.toolbar.ibAction.performClick()
        awaitUntil { user.pendingEmail == "edna.berg@example.com" }
        assertEquals("edna@example.com", user.email)
    }

    @Test
    fun anInvalidEmailShowsTheErrorAndRequestsNothing() {
        val activity = open(ProfileField.EMAIL)
        awaitUntil { activity.binding.emailField.text.toString() == "edna@example.com" }
        activity.binding.emailField.setText("edna.example.com")
        activity.binding.toolbar.ibAction.performClick()
        awaitUntil { activity.binding.errorText.visibility == View.VISIBLE }
        assertNull(user.pendingEmail)
    }
}
