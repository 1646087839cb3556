/*
 * The tests drive VoucherActivity under Robolectric against the Backend rule's server and check
 * the outcome in two places: the server's state, read directly through vouchersOf, and what the
 * screen shows. The activity is reached in two ways. open builds it with a code extra, as a deep
 * link does; openVouchers taps through Manage account, so no code is prefilled. assertListed
 * builds a new voucher screen each time it is called, so it reflects the server's state at that
 * moment.
 */
package app.jobs.rewards

import app.testing.Screen
import android.app.Activity
import android.content.Intent
import app.jobs.orders.buy
import app.jobs.orders.openOrderFromMain
import androidx.test.core.app.ApplicationProvider
import app.testing.Backend
import app.testing.awaitNextActivity
import app.testing.awaitUntil
import com.app.tgtg.activities.tabmepage.settings.claimedvouchers.VoucherClaimedActivity
import com.app.tgtg.activities.tabmepage.settings.vouchers.VoucherActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import app.jobs.profile.openManageAccount
import com.app.tgtg.R
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The user's vouchers (VoucherActivity), opened with a code the way a voucher deep link opens it. */
@RunWith(RobolectricTestRunner::class)
class VouchersTest {
    @get:Rule val backend = Backend()

    /**
     * Signs in first, because setup() creates and resumes the activity at once and the user must
     * already exist on the server by then.
     */
    private fun open(email: String, code: String): VoucherActivity {
        backend.signIn(email)
        val intent = Intent(ApplicationProvider.getApplicationContext(), VoucherActivity::class.java)
            .putExtra("code", code).putExtra("IS_ONBOARDING", false)
        return Robolectric.buildActivity(VoucherActivity::class.java, intent).setup().get()
    }

    /**
     * single throws unless exactly one user has this email. trim('"') strips quote characters that
     * the stored value's toString may carry, so the result compares with plain strings such as
     * WELCOME10.
     */
    private fun vouchersOf(email: String) =
        backend.server.state.users.values.single { it.email == email }.vouchers.map { it["code"].toString().trim('"') }

    @Test
    fun aDeepLinkedCodeIsAddedFromThePrefilledSheetAndItsDetailsOpen() {
        val activity = open("vouchers@example.com", "WELCOME10")
        // No code is typed here: one tap adds WELCOME10, so the code given in the extra fills the
        // sheet.
        Screen(activity).click("Add voucher")
        // The add goes through the network, so the test polls the server state rather than
        // asserting once.
        awaitUntil { vouchersOf("vouchers@example.com") == listOf("WELCOME10") }
        awaitUntil { activity.viewModel.voucher.value?.voucher?.name == "Welcome voucher" }
    }

    @Test
    fun aWrongCodeIsShownAsInvalidAndAfterAVoucherIsAddedTheSheetStartsAfresh() {
        // Reached from Manage account there is no prefilled code: the first click opens the sheet
        // and the second submits what was typed.
        val activity = openVouchers(backend.openManageAccount("vouchers@example.com"))
        val screen = Screen(activity)
        screen.click("Add voucher")
        screen.type("Voucher code", "NOSUCHCODE")
        screen.click("Add voucher")
        // The backend answers VOUCHER_NOT_FOUND: the sheet stays open and says so.
        screen.awaitText(activity.getString(R.string.app_invalid_code_message))
        assertEquals(emptyList<String>(), vouchersOf("vouchers@example.com"))
        // type's first argument is the text the field shows now, so the wrong code is found and
        // replaced with WELCOME10.
        screen.type("NOSUCHCODE", "WELCOME10")
        screen.click("Add voucher")
        awaitUntil { vouchersOf("vouchers@example.com") == listOf("WELCOME10") }
        screen.awaitText("Welcome voucher")
        // Back should close the voucher details; the await then needs both an empty addCode and
        // the listed voucher before the sheet is reopened.
        activity.onBackPressedDispatcher.onBackPressed()
        screen.await { activity.addCode.value == null && "Welcome voucher" in screen.texts() }
        // Adding another voucher opens an empty sheet, not the last voucher's details.
        screen.click("Add voucher")
        screen.awaitText(activity.getString(R.string.rewards_add_voucher_title))
        // A second of frames gives a leftover code or error message time to reappear before the
        // asserts run.
        screen.settle(1_000)
        assertEquals("", activity.addCode.value)
        assertTrue(screen.texts().none { it == activity.getString(R.string.app_invalid_code_message) })
    }

    @Test
    fun aFriendsReferralCodeOpensTheClaimedVoucherScreen() {
        backend.signIn("inviter@example.com")
        // The inviter signs up first so that a referralCode exists in the server state; the friend
        // then enters it.
        val code = backend.server.state.users.values.single { it.email == "inviter@example.com" }.referralCode
        val activity = open("friend@example.com", code)
        Screen(activity).click("Add voucher")
        // Unlike a plain voucher, a referral code moves on to VoucherClaimedActivity.
        val next = awaitNextActivity(activity)
        assertEquals(VoucherClaimedActivity::class.java.name, next.component!!.className)
        assertEquals(listOf(code), vouchersOf("friend@example.com"))
        Screen(Robolectric.buildActivity(VoucherClaimedActivity::class.java, next).setup().get()).awaitText("Voucher claimed!")
    }

    @Test
    fun aVoucherAnOrderUsedIsListedAsUsedUntilTheOrderIsCancelled() {
        val manage = backend.openManageAccount("used@example.com")
        val screen = Screen(openVouchers(manage))
        screen.click("Add voucher")
        screen.type("Voucher code", "WELCOME10")
        screen.click("Add voucher")
        awaitUntil { vouchersOf("used@example.com") == listOf("WELCOME10") }
        buy(backend, null)
        // After the purchase, the voucher is expected to appear only in the history list.
        assertListed(manage, used = true)
        val order = Screen(openOrderFromMain(Intent()))
        order.click("Cancel order")
        order.awaitText("Status: CANCELLED")
        // Cancelling the order from its screen should put the voucher back among the active ones.
        assertListed(manage, used = false)
    }

    /** Taps Manage account's "Vouchers" row and builds the screen it opens. */
    private fun openVouchers(manage: Activity): VoucherActivity {
        Screen(manage).click(manage.getString(R.string.manage_account_vouchers))
        return Robolectric.buildActivity(VoucherActivity::class.java, awaitNextActivity(manage)).setup().get()
    }

    /** Manage account → Vouchers lists "Welcome voucher" as active, or (if [used]) only under "Used and expired vouchers". */
    private fun assertListed(manage: Activity, used: Boolean) {
        val activity = openVouchers(manage)
        val screen = Screen(activity)
        // Waits for the active list to load first; otherwise a list that has not loaded yet would
        // read as "not active" and pass used = true wrongly.
        screen.await { activity.viewModel.vouchersFlow.value.isNotEmpty() }
        assertEquals(!used, "Welcome voucher" in screen.texts())
        screen.click(activity.getString(R.string.rewards_show_expired_vouchers))
        // The history counts as shown once historyFlow has loaded and the "Add voucher" button has
        // left the screen.
        screen.await { activity.viewModel.historyFlow.value != null && "Add voucher" !in screen.texts() }
        assertEquals(used, "Welcome voucher" in screen.texts())
    }
}
