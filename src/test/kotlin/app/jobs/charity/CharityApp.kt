package app.jobs.charity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.DialogFragment
import app.testing.Backend
import app.testing.awaitNextActivity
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
        ?.let { buttonWithText(it, splash.getString(R.string.login_screen_consent_ok)) }?.performClick()
    val next = awaitNextActivity(splash)
    assertEquals(MainCharityActivity::class.java.name, next.component!!.className)
    return Robolectric.buildActivity(MainCharityActivity::class.java, next).setup().get()
}

private fun buttonWithText(view: View, text: String): Button? = when {
    view is Button && view.text.toString() == text -> view
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { buttonWithText(view.getChildAt(it), text) }
    else -> null
}
