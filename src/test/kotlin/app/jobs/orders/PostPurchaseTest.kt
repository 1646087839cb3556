/*
 * Drives the screens that follow a paid purchase, starting from the intent that buy returns.
 * PostPurchaseActivity shows the success popup. Its steps live as child fragments of its first
 * fragment, which is what shownFragment reads to tell which step is on screen. The tests check the
 * phone step saving a number and leading to the main screen and the order, the e-mail step sending
 * the confirmation to the given address, and a story share handing over a content URI. The steps
 * each test sees depend on the setup it makes first: notifications turned off, or an account
 * without an e-mail address.
 */
package app.jobs.orders

import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.provider.OpenableColumns
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.testing.Backend
import app.testing.Screen
import app.testing.awaitNextActivity
import app.testing.awaitUntil
import app.testing.swipeTo
import app.testing.tap
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.activities.postpurchase.PostPurchaseActivity
import com.app.tgtg.activities.postpurchase.notification.AddReminderFragment
import com.app.tgtg.activities.postpurchase.email.AddEmailFragment
import app.terms.ui.ThirdPartyTermsFragment
import com.app.tgtg.activities.login.LoginActivity
import com.app.tgtg.activities.login.btnFacebook
import com.app.tgtg.activities.login.terms.TermsConsentView
import com.facebook.AccessToken
import com.facebook.login.widget.LoginButton
import com.app.tgtg.activities.postpurchase.phone.AddPhoneNumberFragment
import com.app.tgtg.model.remote.OrderId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * After a paid purchase: PostPurchaseActivity shows the success screen, then steps through its prompts (the e-mail
 * one only for a user without an address; the reminder and phone ones while notifications are off) to the main
 * screen, whose banner opens the order.
 */
@RunWith(RobolectricTestRunner::class)
class PostPurchaseTest {
    /**
     * Each test reads users, orders and vouchers from this rule's server state.
     */
    @get:Rule val backend = Backend()

    @Test
    fun afterPaymentTheStepsSaveThePhoneNumberAndLeadToTheOrder() {
        // With notifications off, the reminder and phone steps come after the popup.
        shadowOf(ApplicationProvider.getApplicationContext<android.content.Context>().getSystemService(NotificationManager::class.java))
            .setNotificationsEnabled(false)
        val next = buy(backend, "bought@example.com")
        // The purchase created exactly one order, and single fails otherwise.
        val order = backend.server.state.orders.values.single()
        assertEquals(PostPurchaseActivity::class.java.name, next.component!!.className)
        // The success screen is given the id of the order just paid.
        assertEquals(OrderId(order.id), next.getParcelableExtra<OrderId>("ORDER_ID"))
        val screen = Robolectric.buildActivity(PostPurchaseActivity::class.java, next).setup().get()
        // The popup's views appear after the activity starts, so the test waits for its continue
        // button.
        awaitUntil { screen.findViewById<View>(CONTINUE) != null }
        assertEquals(true, Screen(screen).texts().containsAll(listOf("Your bag is reserved!", "Share", "Continue")))
        // The button may sit below the visible area, so it is scrolled into view before the tap.
        swipeTo(screen.findViewById<View>(CONTINUE))
        tap(screen.findViewById<View>(CONTINUE))
        awaitUntil { shownFragment(screen) is AddReminderFragment }
        Screen(screen).awaitText(screen.getString(com.app.tgtg.R.string.calendar_permission_message))
        // Going past the reminder step leads to the phone step.
        Screen(screen).click("Reminders")
        awaitUntil { shownFragment(screen) is AddPhoneNumberFragment }
        Screen(screen).awaitText("Phone number")
        assertEquals(true, "Country code" in Screen(screen).texts())
        val user = backend.server.state.users.values.single()
        // A number too short to be one is refused, and nothing is saved.
        typePhone(screen, "45", "1")
        // The looper runs for a while so that any save, if one were made, would show up before the
        // checks.
        Screen(screen).settle(1_000)
        assertNull(user.phone)
        assertEquals(true, shownFragment(screen) is AddPhoneNumberFragment)
        typePhone(screen, "45", "12345678")
        // A valid number ends the steps by starting the main screen.
        val main = awaitNextActivity(screen)
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // The main screen is told that a purchase completed. The extra is a serializable value, so
        // its string form is compared.
        assertEquals("PURCHASE_COMPLETE", main.getSerializableExtra("ACTION").toString())
        // The number is saved asynchronously.
        awaitUntil { user.phone != null }
        // Only the end is compared, because the stored number may carry the country code in front.
        assertEquals(true, user.phone!!.endsWith("12345678"))
        // The intent the steps started is reused, so the main screen opens as it would after them.
        val orderScreen = openOrderFromMain(main)
        // The banner leads to the order that was just bought.
        assertEquals(order.id, orderScreen.viewModel.orderId())
    }

    @Test
    fun aUserWithoutAnAddressGetsTheOrderConfirmationAtTheOneTheyGive() {
        // Signed up with a Facebook account that shares no e-mail address.
        LoginButton.signedInAccount = AccessToken("facebook-token", "f1")
        val login = Robolectric.buildActivity(LoginActivity::class.java, android.content.Intent()).setup().get()
        tap(login.binding.btnFacebook)
        // The tap's work is queued, so the looper is run until the terms sheet is added.
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        val sheet = login.supportFragmentManager.findFragmentByTag("TERMS") as ThirdPartyTermsFragment
        // Consent can only be given once the sheet knows the user's country.
        awaitUntil { sheet.viewModel.country != null }
        tap((sheet.binding!!.termsConsentView as TermsConsentView).termsCheckBox)
        tap(sheet.binding!!.btnContinue)
        // Login ends by starting the next activity, and by then the account is signed in.
        awaitNextActivity(login)
        // The stub is a static, so it is reset so that later tests do not inherit the account.
        LoginButton.signedInAccount = null
        // The user is already signed in from the login, so buy gets no address.
        val screen = Robolectric.buildActivity(PostPurchaseActivity::class.java, buy(backend, null)).setup().get()
        awaitUntil { screen.findViewById<View>(CONTINUE) != null }
        swipeTo(screen.findViewById<View>(CONTINUE))
        tap(screen.findViewById<View>(CONTINUE))
        // Because the account has no address, the e-mail step comes first.
        awaitUntil { shownFragment(screen) is AddEmailFragment }
        Screen(screen).type("Email", "ann@example.com")
        Screen(screen).click(screen.getString(com.app.tgtg.R.string.general_send))
        val order = backend.server.state.orders.values.single()
        awaitUntil { order.confirmationEmails.isNotEmpty() }
        // The confirmation goes only to the address typed in.
        assertEquals(listOf("ann@example.com"), order.confirmationEmails)
        // On to the next step.
        awaitUntil { shownFragment(screen) !is AddEmailFragment }
    }

    @Test
    fun sharingToAStoryHandsTheImageOverThroughTheAppsOwnProvider() {
        val story = ComponentName("com.instagram.android", "com.instagram.share.handleractivity.StoryShareHandlerActivity")
        shadowOf(ApplicationProvider.getApplicationContext<android.content.Context>().packageManager).apply {
            // Registering an activity that accepts shared images makes the share sheet offer the
            // story option.
            addActivityIfNotPresent(story)
            addIntentFilterForActivity(story, IntentFilter(Intent.ACTION_SEND).apply { addDataType("image/*") })
        }
        val screen = Robolectric.buildActivity(PostPurchaseActivity::class.java, buy(backend, "bought@example.com")).setup().get()
        awaitUntil { screen.findViewById<View>(CONTINUE) != null }
        Screen(screen).click("Share")
        // The share sheet is the newest window root, and the story icon is inside it.
        tap(Screen(screen).roots().last().findViewById<View>(com.app.tgtg.R.id.storyIcon))
        val image = awaitNextActivity(screen).data!!
        // Android 7+ refuses to send a file:// address to another app; the app's own provider serves the image it wrote.
        assertEquals("content", image.scheme)
        // The provider reports the image's type for the URI it handed over.
        assertEquals("image/png", screen.contentResolver.getType(image))
        // The provider's SIZE column proves the image was written and is not empty.
        screen.contentResolver.query(image, null, null, null, null)!!.use { assertEquals(true, it.moveToFirst() && it.getLong(it.getColumnIndexOrThrow(OpenableColumns.SIZE)) > 0) }
    }

    /** Types the country code and number into the phone step's two fields and taps its button. */
    private fun typePhone(screen: PostPurchaseActivity, code: String, number: String) {
        Screen(screen).type("Country code", code)
        Screen(screen).type("Phone number", number)
        Screen(screen).click(screen.getString(com.app.tgtg.R.string.phone_btnSend))
    }

    private fun shownFragment(screen: PostPurchaseActivity) =
        screen.supportFragmentManager.fragments.firstOrNull()?.childFragmentManager?.fragments?.firstOrNull()

    private companion object {
        /** The success popup's continue button. */
        const val CONTINUE = 2131362044
    }
}
