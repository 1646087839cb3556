/*
 * Opens the edit screen for one profile field the way a user reaches it, from the Profile tab
 * through a row of the account details. It then checks what a save sends to the backend, which
 * errors it shows and when the screen finishes. open() takes an optional main screen, so a test
 * can seed the backend user first and later reopen the details from that same main screen. The
 * failure cases stop the backend's server before saving and wait for the feedback toast.
 */
package app.jobs.profile

import accountdetails.AccountDetailsFragment
import app.testing.tap
import com.app.tgtg.R
import com.app.tgtg.activities.tabmepage.settings.accountdetails.profile.AccountDetailsActivity
import android.os.Looper
import android.view.View
import java.time.Duration
import app.email.ProfileField
import app.testing.Backend
import app.testing.Screen
import app.testing.awaitUntil
import app.testing.typeInto
import app.testing.swipeTo
import com.app.tgtg.activities.tabmepage.settings.accountdetails.profile.edit.EditDataActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.app.tgtg.activities.main.MainActivity

/** EditDataActivity, from the account details' rows: saving a name, a phone number only when valid, changing the email, a gender clear that fails, a name save that fails. */
@RunWith(RobolectricTestRunner::class)
class EditDataTest {
    @get:Rule val backend = Backend()

    /** The edit screen of [field], opened by its row on the account details, from the Profile tab. */
    private fun open(field: ProfileField, main: MainActivity = backend.openProfileTab("edna@example.com")): EditDataActivity {
        val details = tapAndOpen(main, main.getString(R.string.manage_account_account_details)) as AccountDetailsActivity
        val rows = details.supportFragmentManager.fragments.filterIsInstance<AccountDetailsFragment>().single().binding!!
        // Any field other than name, email or gender opens the phone number row.
        val row = when (field) {
            ProfileField.NAME -> rows.miName
            ProfileField.EMAIL -> rows.miEmail
            ProfileField.GENDER -> rows.miGender
            else -> rows.miPhoneNumber
        }
        swipeTo(row)
        tap(row)
        return openNext(details) as EditDataActivity
    }

    @Test
    fun aNewNameIsSavedAndClosesTheScreen() {
        val activity = open(ProfileField.NAME)
        typeInto(activity.binding.firstInput, "Edna")
        typeInto(activity.binding.secondInput, "Berg")
        assertEquals(View.VISIBLE, activity.binding.toolbar.ibAction.visibility)
        tap(activity.binding.toolbar.ibAction)
        awaitUntil { activity.isFinishing }
        assertEquals("Edna Berg", backend.user.name)
        // The name is stored as the first and second inputs joined by a space, and the screen
        // finishes with result code 1004.
        assertEquals(1004, shadowOf(activity).resultCode)
    }

    @Test
    fun aGenderClearThatFailsKeepsShowingTheSavedGender() {
        // The block sets the user's gender before the Profile tab opens, so the gender screen
        // starts with a saved value to clear.
        val main = backend.openProfileTab("edna@example.com") { backend.user.gender = "FEMALE" }
        val activity = open(ProfileField.GENDER, main)
        backend.server.stop() // the network is gone
        tap(activity.binding.clearButton)
        awaitUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.feedback_message) }
        tap(activity.binding.toolbar.ibBack)
        // The details are opened again from the same main screen, so the gender row is read fresh
        // and must still show female after the failed clear.
        val details = tapAndOpen(main, main.getString(R.string.manage_account_account_details)) as AccountDetailsActivity
        Screen(details).awaitText(details.getString(R.string.gender_female))
        assertEquals("FEMALE", backend.user.gender)
    }

    @Test
    fun aNameSaveThatFailsShowsTheErrorAndKeepsTheScreenOpen() {
        val activity = open(ProfileField.NAME)
        typeInto(activity.binding.firstInput, "Edna")
        typeInto(activity.binding.secondInput, "Berg")
        backend.server.stop() // the network is gone
        tap(activity.binding.toolbar.ibAction)
        awaitUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.feedback_message) }
        // With the server down, the toast shows and the screen stays open rather than finishing as
        // a successful save does.
        assertFalse(activity.isFinishing)
    }

    /** Opens the email field once it shows the current address, and saves [email] in its place. */
    private fun saveEmail(email: String) = open(ProfileField.EMAIL).apply {
        // Through apply, saveEmail returns the edit screen itself, so callers can then wait on its
        // error text or its messages.
        awaitUntil { binding.emailField.text.toString() == "edna@example.com" }
        typeInto(binding.emailField, email)
        tap(binding.toolbar.ibAction)
    }

    @Test
    fun aNewEmailWaitsForVerification() {
        val activity = saveEmail("edna.berg@example.com")
        awaitUntil { backend.user.pendingEmail == "edna.berg@example.com" }
        // The new address is only held as pending, and the current email stays in place while it
        // awaits verification.
        assertEquals("edna@example.com", backend.user.email)
        Screen(activity).awaitText(activity.getString(R.string.account_details_verify_email_info, "edna.berg@example.com"))
    }

    @Test
    fun anInvalidPhoneNumberShowsTheErrorAndIsNotSaved() {
        val activity = open(ProfileField.PHONE)
        typeInto(activity.binding.firstInput, "12ab-x")
        tap(activity.binding.toolbar.ibAction)
        // The error shows straight after the tap, with no wait, and uses the checkout address
        // screen's phone error string.
        assertEquals(View.VISIBLE, activity.binding.errorText.visibility)
        assertEquals(activity.getString(R.string.checkout_address_error_phone), activity.binding.errorText.text.toString())
        typeInto(activity.binding.firstInput, "+45 32 12 34 56")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // past the save button's debounce
        tap(activity.binding.toolbar.ibAction)
        assertEquals(View.GONE, activity.binding.errorText.visibility)
        // The corrected number is stored exactly as typed, with its plus sign and spaces.
        awaitUntil { activity.isFinishing }
        assertEquals("+45 32 12 34 56", backend.user.phone)
    }

    @Test
    fun anInvalidEmailShowsTheErrorAndRequestsNothingUntilAGoodOneIsSaved() {
        val activity = saveEmail("edna.example.com")
        awaitUntil { activity.binding.errorText.visibility == View.VISIBLE }
        // No pending email is recorded for the address without an at sign, so nothing reached the
        // backend for it.
        assertNull(backend.user.pendingEmail)
        typeInto(activity.binding.emailField, "edna@example.org")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // past the save button's debounce
        tap(activity.binding.toolbar.ibAction)
        awaitUntil { backend.user.pendingEmail == "edna@example.org" }
        assertEquals(View.GONE, activity.binding.errorText.visibility)
    }
}
