/*
 * Drives the account details screen under Robolectric against the rule's test backend, checking
 * what its rows show and which screen or form each row opens. Each test starts from open(), which
 * signs in, opens the screen and finds its one details fragment. Taps go to that fragment's
 * binding. Outcomes are read from the next started intent, the latest dialog, the fragment manager
 * or the backend's saved user. The last test feeds the privacy screen's result and window insets
 * back in to see where the snackbar lands.
 */
package app.jobs.profile

import accountdetails.AccountDetailsFragment
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.databinding.DonationBinding
import app.email.ProfileField
import app.model.AddressType
import app.testing.Backend
import app.testing.Screen
import app.testing.awaitNextActivity
import app.testing.awaitUntil
import app.testing.findViews
import app.testing.swipeTo
import app.testing.tap
import com.app.tgtg.activities.tabmepage.settings.accountdetails.profile.AccountDetailsActivity
import com.app.tgtg.activities.tabprofile.legal.privacy.privacyaction.PrivacyActionActivity
import com.app.tgtg.activities.tabmepage.settings.accountdetails.profile.edit.EditDataActivity
import com.app.tgtg.customview.manufactureaddressfragment.XmlCheckoutAddressFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.google.android.material.snackbar.Snackbar
import org.robolectric.RobolectricTestRunner

/** Account details, from the Profile tab: the user's fields, a row opens its edit screen or address form, and the delete row opens the account's deletion. */
@RunWith(RobolectricTestRunner::class)
class AccountDetailsTest {
    @get:Rule val backend = Backend()

    /**
     * single() fails the test unless exactly one AccountDetailsFragment is attached, so a screen
     * that adds the fragment twice or not at all stops here rather than at a later tap.
     */
    private fun open(): Pair<AccountDetailsActivity, AccountDetailsFragment> {
        val activity = backend.openAccountDetails("alma@example.com")
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<AccountDetailsFragment>().single()
        return activity to fragment
    }

    @Test
    fun theNameRowShowsTheNameAndOpensItsEditScreen() {
        val (activity, fragment) = open()
        val binding = fragment.binding!!
        // The name arrives from the backend after the screen opens, so the test waits for it
        // instead of reading the row at once.
        awaitUntil { binding.miName.subTitleView.text.toString() == "alma" }
        assertEquals("alma@example.com", binding.miEmail.subTitleView.text.toString())
        tap(binding.miName)
        val next = awaitNextActivity(activity)
        assertEquals(EditDataActivity::class.java.name, next.component!!.className)
        assertEquals(ProfileField.NAME, next.getSerializableExtra("DATA"))
    }

    @Test
    fun eachAddressRowOpensTheFormForItsType() {
        val (activity, fragment) = open()
        // The rows are lambdas over the binding, not views, so each pass reads them from the
        // binding as it stands after the previous form was closed.
        val rows = listOf<(DonationBinding) -> View>({ it.miHomeAddress }, { it.miWorkAddress }, { it.miOtherAddress })
        // zip pairs rows and types by position (home, work, then other), so reordering one list
        // without the other would check the wrong type.
        rows.zip(listOf(AddressType.HOME, AddressType.WORK, AddressType.OTHER)).forEach { (row, type) ->
            awaitUntil { fragment.binding != null }
            swipeTo(row(fragment.binding!!))
            tap(row(fragment.binding!!))
            val form = awaitAddressForm(activity)
            awaitUntil { form.addressType == type }
            activity.onBackPressedDispatcher.onBackPressed()
            // The next row is tapped only once no address form fragment is left, so a leftover
            // form from the previous row cannot be taken for the next one.
            awaitUntil { activity.supportFragmentManager.fragments.none { it is XmlCheckoutAddressFragment } }
        }
    }

    @Test
    fun aBirthDatePickedIsSavedAndRemoveClearsIt() {
        val (_, fragment) = open()
        fun picker(): DatePickerDialog {
            swipeTo(fragment.binding!!.miBirthday)
            tap(fragment.binding!!.miBirthday)
            return ShadowDialog.getLatestDialog() as DatePickerDialog
        }
        // DatePicker months count from zero, so updateDate(1990, 3, 2) is 2 April 1990, which the
        // backend stores as 1990-04-02.
        picker().apply { updateDate(1990, 3, 2); tap(getButton(DialogInterface.BUTTON_POSITIVE)) }
        awaitUntil { backend.user.birthDate == "1990-04-02" }
        // Once the saved user comes back, the row shows the date in words, not as the server's yyyy-MM-dd.
        Screen(fragment.requireActivity()).settle(500)
        assertEquals("02 April 1990", fragment.binding!!.miBirthday.subTitleView.text.toString())
        // The picker opens again, and with a date saved it offers a neutral Remove button; tapping
        // it clears the stored date to null.
        val remove = picker().getButton(DialogInterface.BUTTON_NEUTRAL)
        assertEquals("Remove", remove.text.toString())
        tap(remove)
        awaitUntil { backend.user.birthDate == null }
    }

    @Test
    fun theDeleteRowOpensTheAccountsDeletion() {
        val (activity, fragment) = open()
        swipeTo(fragment.binding!!.miDeleteAccount)
        tap(fragment.binding!!.miDeleteAccount)
        val next = awaitNextActivity(activity)
        assertEquals(PrivacyActionActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra(PrivacyActionActivity.EXTRA_DELETE, false))
    }

    @Test
    fun theSnackbarForASentPrivacyRequestKeepsClearOfTheNavigationBar() {
        val (activity, fragment) = open()
        swipeTo(fragment.binding!!.miDeleteAccount)
        tap(fragment.binding!!.miDeleteAccount)
        // The privacy screen reports a sent request with 1338; then a 90 px navigation bar shows.
        shadowOf(activity).receiveResult(awaitNextActivity(activity), 1338, null)
        // Insets.of takes left, top, right and bottom, so this is a 60 px top bar and a 90 px
        // bottom bar, given both as system bars and as gesture insets.
        val bars = Insets.of(0, 60, 0, 90)
        val content = activity.findViewById<View>(android.R.id.content)
        ViewCompat.dispatchApplyWindowInsets(content, WindowInsetsCompat.Builder()
            .setInsets(WindowInsetsCompat.Type.systemBars(), bars).setInsets(WindowInsetsCompat.Type.systemGestures(), bars).build())
        awaitUntil(5_000) {
            // The check passes once some snackbar's bottom margin is 114, that is 24 plus the 90
            // px bottom inset.
            findViews(content) { it is Snackbar.SnackbarLayout }.any { (it.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin == 24 + 90 }
        }
    }
}
