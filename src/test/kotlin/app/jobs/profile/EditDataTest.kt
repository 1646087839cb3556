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

    @Test
    fun aNewNameIsSavedAndClosesTheScreen() {
        val activity = open(ProfileField.NAME)
        activity.binding.firstInput.setText("Edna")
        activity.binding.secondInput.setText("Berg")
        assertEquals(View.VISIBLE, activity.binding.toolbar.ibAction.visibility)
        activity.binding.toolbar.ibAction.performClick()
        awaitUntil { activity.isFinishing }
        assertEquals("Edna Berg", backend.user.name)
        assertEquals(1004, shadowOf(activity).resultCode)
    }

    /** Opens the email field once it shows the current address, and saves [email] in its place. */
    private fun saveEmail(email: String) = open(ProfileField.EMAIL).apply {
        awaitUntil { binding.emailField.text.toString() == "edna@example.com" }
        binding.emailField.setText(email)
        binding.toolbar.ibAction.performClick()
    }

    @Test
    fun aNewEmailWaitsForVerification() {
        saveEmail("edna.berg@example.com")
        awaitUntil { backend.user.pendingEmail == "edna.berg@example.com" }
        assertEquals("edna@example.com", backend.user.email)
    }

    @Test
    fun anInvalidEmailShowsTheErrorAndRequestsNothing() {
        val activity = saveEmail("edna.example.com")
        awaitUntil { activity.binding.errorText.visibility == View.VISIBLE }
        assertNull(backend.user.pendingEmail)
    }
}
