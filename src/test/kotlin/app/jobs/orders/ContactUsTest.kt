package app.jobs.orders

import app.testing.Screen
import android.app.Activity
import android.content.Intent
import android.net.Uri
import kotlinx.serialization.json.jsonArray
import org.robolectric.Shadows.shadowOf
import app.testing.Backend
import app.testing.awaitUntil
import app.testing.swipeUp
import app.testing.tap
import android.widget.ScrollView
import app.testing.awaitNextActivity
import app.testing.typeInto
import com.app.tgtg.R
import com.app.tgtg.activities.helpdesk.HelpCenterActivity
import com.app.tgtg.activities.deeplink.DeepLinkActivity
import com.app.tgtg.activities.tabmepage.contactus.ContactUsActivity
import com.app.tgtg.activities.tabmepage.contactus.model.ContactReason
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Reporting a problem with an order: the order screen's help, the help center's order help, then the contact form. */
@RunWith(RobolectricTestRunner::class)
class ContactUsTest {
    @get:Rule val backend = Backend()

    /** Signs [email] in with an order, opens it from the main screen and asks for help with it, on to the contact form. */
    private fun openWithOrderChosen(email: String): Pair<ContactUsActivity, String> {
        backend.signIn(email)
        val orderId = createOrder("1001")
        val order = openOrderFromMain(Intent())
        Screen(order).touch("Get help with this order")
        val help = awaitNextActivity(order)
        assertEquals(HelpCenterActivity::class.java.name, help.component!!.className)
        val center = Robolectric.buildActivity(HelpCenterActivity::class.java, help).setup().get()
        Screen(center).click(center.getString(R.string.help_contact_us))
        val screen = Robolectric.buildActivity(ContactUsActivity::class.java, awaitNextActivity(center)).setup().get()
        awaitUntil { screen.viewModel.orders.value != null }
        return screen to orderId
    }

    /** Swipes the form up, as a user does to reach Send below it, and touches Send. */
    private fun send(screen: ContactUsActivity) {
        val form = Screen(screen).views<ScrollView>().single()
        swipeUp(form, form.height / 2)
        Screen(screen).click("Send")
    }

    @Test
    fun aProblemWithAnOrderIsSentToSupport() {
        val (screen, orderId) = openWithOrderChosen("help@example.com")
        // An empty message is refused: nothing is sent and the form stays to be filled in.
        send(screen)
        Screen(screen).await { screen.binding.sendButton.isEnabled }
        assertEquals(0, backend.server.state.supportRequests.size)
        assertFalse("Thanks, we got your message" in Screen(screen).texts())
        // A moment later (the button ignores a second tap within half a second), the user writes and sends again.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        typeInto(screen.binding.messageInput, "The bag was empty")
        send(screen)
        awaitUntil { "Thanks, we got your message" in Screen(screen).texts() }
        val request = backend.server.state.supportRequests.values.single()
        assertEquals(orderId, request["order_id"]!!.jsonPrimitive.content)
        assertEquals("Problem with my order", request["title"]!!.jsonPrimitive.content)
        assertEquals("The bag was empty", request["message"]!!.jsonPrimitive.content)
    }

    @Test
    fun theOrderHelpLinkOpensTheOrderHelpSectionWhoseAnswerIsTheContactForm() {
        backend.signIn("link@example.com")
        val link = Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("app://help/order"))).setup().get()
        val center = Robolectric.buildActivity(HelpCenterActivity::class.java, awaitNextActivity(link)).setup().get()
        // Opened on the order help shortcut, it lists that help's sections, by their titles, under its title.
        assertEquals(center.getString(R.string.manage_account_help_with_order), center.title)
        Screen(center).click(center.getString(R.string.manage_account_help_with_order), last = true)
        Screen(center).click(center.getString(R.string.contact_us_reason_bad_order))
        assertFalse(Screen(center).texts().any { "order_dk" in it })
        val form = awaitNextActivity(center)
        assertEquals(ContactUsActivity::class.java.name, form.component!!.className)
        assertEquals(ContactReason.BAD_ORDER_EXPERIENCE, form.getParcelableExtra<app.contact.ContactFormState>("entryData")!!.reason)
    }

    @Test
    fun anAttachedPhotoIsUploadedAndSentWithTheRequest() {
        val (screen, orderId) = openWithOrderChosen("photo@example.com")
        val previews = screen.binding.attachments.childCount
        tap(screen.binding.addPhotoButton)
        val picker = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        val photo = Uri.parse("content://com.example.photos/bag.jpg")
        shadowOf(screen.contentResolver).registerInputStreamSupplier(photo) { ByteArray(2048) { it.toByte() }.inputStream() }
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(photo))
        assertEquals(previews + 1, screen.binding.attachments.childCount)
        typeInto(screen.binding.messageInput, "Mould on the bread, see photo")
        send(screen)
        awaitUntil { "Thanks, we got your message" in Screen(screen).texts() }
        val (fileId, file) = backend.server.state.supportFiles.entries.single()
        assertEquals(2048, file["size"]!!.jsonPrimitive.content.toInt())
        val request = backend.server.state.supportRequests.values.single()
        assertEquals(orderId, request["order_id"]!!.jsonPrimitive.content)
        assertEquals(listOf(fileId), request["file_ids"]!!.jsonArray.map { it.jsonPrimitive.content })
    }
}
