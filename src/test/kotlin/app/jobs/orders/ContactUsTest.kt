package app.jobs.orders

import app.testing.Screen
import android.app.Activity
import android.content.Intent
import android.net.Uri
import kotlinx.serialization.json.jsonArray
import org.robolectric.Shadows.shadowOf
import androidx.test.core.app.ApplicationProvider
import app.testing.Backend
import app.testing.awaitUntil
import com.app.tgtg.activities.tabmepage.contactus.ContactUsActivity
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Reporting a problem with an order: ContactUsActivity, as the help centre opens it. */
@RunWith(RobolectricTestRunner::class)
class ContactUsTest {
    @get:Rule val backend = Backend()

    /** Signs [email] in with an order, opens the form and picks "Problem with my order" and that order. */
    private fun openWithOrderChosen(email: String): Pair<ContactUsActivity, String> {
        backend.signIn(email)
        val orderId = createOrder("1001")
        val screen = Robolectric.buildActivity(ContactUsActivity::class.java, Intent(ApplicationProvider.getApplicationContext(), ContactUsActivity::class.java)).setup().get()
        awaitUntil { screen.viewModel.orders.value != null }
        screen.binding.tvSelectedReason.performClick()
        Screen(screen).click("Problem with my order")
        screen.binding.orderContainer.performClick()
        Screen(screen).click("Corner Bakery - Harbour")
        return screen to orderId
    }

    @Test
    fun aProblemWithAnOrderIsSentToSupport() {
        val (screen, orderId) = openWithOrderChosen("help@example.com")
        screen.binding.messageInput.setText("The bag was empty")
        Screen(screen).click("Send")
        awaitUntil { "Thanks, we got your message" in Screen(screen).texts() }
        val request = backend.server.state.supportRequests.values.single()
        assertEquals(orderId, request["order_id"]!!.jsonPrimitive.content)
        assertEquals("Problem with my order", request["title"]!!.jsonPrimitive.content)
        assertEquals("The bag was empty", request["message"]!!.jsonPrimitive.content)
    }

    @Test
    fun anAttachedPhotoIsUploadedAndSentWithTheRequest() {
        val (screen, orderId) = openWithOrderChosen("photo@example.com")
        val previews = screen.binding.attachments.childCount
        screen.binding.addPhotoButton.performClick()
        val picker = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        val photo = Uri.parse("content://com.example.photos/bag.jpg")
        shadowOf(screen.contentResolver).registerInputStreamSupplier(photo) { ByteArray(2048) { it.toByte() }.inputStream() }
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(photo))
        assertEquals(previews + 1, screen.binding.attachments.childCount)
        screen.binding.messageInput.setText("Mould on the bread, see photo")
        Screen(screen).click("Send")
        awaitUntil { "Thanks, we got your message" in Screen(screen).texts() }
        val (fileId, file) = backend.server.state.supportFiles.entries.single()
        assertEquals(2048, file["size"]!!.jsonPrimitive.content.toInt())
        val request = backend.server.state.supportRequests.values.single()
        assertEquals(orderId, request["order_id"]!!.jsonPrimitive.content)
        assertEquals(listOf(fileId), request["file_ids"]!!.jsonArray.map { it.jsonPrimitive.content })
    }
}
