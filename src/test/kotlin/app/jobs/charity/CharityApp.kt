package app.jobs.charity

import android.content.Intent
import android.widget.Button
import androidx.fragment.app.DialogFragment
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.testing.Backend
import app.testing.Screen
import app.testing.awaitNextActivity
import app.testing.findViews
import app.testing.tap
import com.app.tgtg.R
import com.app.tgtg.activities.login.SplashActivity
import com.app.tgtg.activities.main.MainCharityActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/** Marks [email] as a charity partner's user on the backend, as its answers then say, and signs it in. */
internal fun Backend.signInCharityPartner(email: String = "foodbank@example.com") {
    call("test/charityPartner?email=$email")
    signIn(email)
}

/**
 * The app's start from its launcher icon, which takes a charity partner to MainCharityActivity; the
 * consent dialog of a first start, if shown, is answered with its OK button.
 */
internal fun startCharityApp(): MainCharityActivity {
    val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
    val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
    ShadowLooper.idleMainLooper()
    (splash.supportFragmentManager.findFragmentByTag("Cookies Fragment") as? DialogFragment)?.view
        ?.let { dialog -> findViews(dialog) { it is Button && it.text.toString() == splash.getString(R.string.login_screen_consent_ok) }.firstOrNull() }?.let { tap(it) }
    val next = awaitNextActivity(splash)
    assertEquals(MainCharityActivity::class.java.name, next.component!!.className)
    return Robolectric.buildActivity(MainCharityActivity::class.java, next).setup().get()
}

/** Touches the charity tab bar's item tagged [tag] (HomeTab, PlanTab, ProfileTab) at its centre: their labels are all alike. */
internal fun Screen.clickTag(tag: String) =
    touchNode(tag) { nodes -> nodes.firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag } }

/** Taps, as a finger does, the text [text] in the topmost window showing it, swiping a list on to it first: a calendar's day takes taps, not clicks. */
internal fun Screen.tap(text: String) {
    reach { texts().contains(text) }
    touchNode("\"$text\"") {
        roots().reversed().flatMap { root -> findViews(root) { it is RootForTest } }.firstNotNullOfOrNull { root ->
            (root as RootForTest).semanticsOwner.getAllSemanticsNodes(true)
                .firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
        }
    }
}
