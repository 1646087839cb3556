package app.jobs.charity

import app.testing.Backend
import app.testing.Screen
import app.testing.awaitNextActivity
import com.app.tgtg.activities.charity.help.CharityContactUsActivity
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The charity partner's message to support, opened from its Profile tab's "Help center". */
@RunWith(RobolectricTestRunner::class)
class ContactSupportTest {
    @get:Rule val backend = Backend()

    private fun openContact(): Screen {
        backend.signInCharityPartner()
        val main = startCharityApp()
        Screen(main).click("Profile")
        Screen(main).click("Help center")
        return Screen(Robolectric.buildActivity(CharityContactUsActivity::class.java, awaitNextActivity(main)).setup().get())
    }

    @Test
    fun aMessageReachesSupport() {
        val screen = openContact()
        screen.type("Full name", "Anna Berg")
        // A long message grows its field past the window's foot; the screen scrolls, so Send is still reached.
        val message = (1..20).joinToString("\n") { "The van could not get in today ($it)" }
        screen.type("Tell us what happened", message)
        screen.click("Send")
        screen.awaitText("Thanks, we got your message")
        val sent = backend.server.state.charitySupportMessages.single()
        assertEquals("Anna Berg" to message, sent["name"]!!.jsonPrimitive.content to sent["message"]!!.jsonPrimitive.content)
    }
}
