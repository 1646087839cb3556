package app.start

import android.content.Intent
import androidx.fragment.app.DialogFragment
import app.testing.tap
import com.app.tgtg.R
import com.app.tgtg.activities.login.LoginActivity
import com.app.tgtg.activities.login.SplashActivity
import com.app.tgtg.activities.main.MainActivity
import app.testing.awaitNextActivity
import app.testing.viewWithText
import app.testing.findViews
import com.google.android.material.bottomnavigation.BottomNavigationView
import app.testing.Backend
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app's start from its launcher icon. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule val backend = Backend()

    @Test
    fun aFreshInstallOpensTheLoginScreen() {
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        // The started activity is read as soon as setup() returns, with no waiting, so the splash
        // must route to login during its own setup.
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        // The default is true, so this passes only if the extra is present and set to false.
        assertEquals(false, next.getBooleanExtra("FROM_DEEP_LINK", true))
    }

    @Test
    fun aSignedInUserStartsOnTheMainScreen() {
        backend.signIn("start@example.com")
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        // The cast fails if the dialog is absent, so this test also requires the consent dialog to
        // appear for a signed-in user.
        val consent = splash.supportFragmentManager.findFragmentByTag("Cookies Fragment") as DialogFragment
        tap(viewWithText(consent.dialog!!.window!!.decorView, splash.getString(R.string.login_screen_consent_ok)))
        // Unlike the fresh install, the main screen starts only after the consent tap, so the test
        // waits for it.
        val next = awaitNextActivity(splash)
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // Exactly one shown bottom navigation bar is expected; single() fails otherwise.
        val tabs = findViews(main.window.decorView) { it is BottomNavigationView && it.isShown }.single() as BottomNavigationView
        val titles = (0 until tabs.menu.size()).map { tabs.menu.getItem(it).title.toString() }
        // The titles are compared with string resources in the order discover, browse, favorites,
        // profile.
        assertEquals(listOf(R.string.start_tab_discover, R.string.start_tab_browse, R.string.start_tab_favorites, R.string.start_tab_profile).map(main::getString), titles)
        assertEquals(R.id.tab_discover, tabs.selectedItemId)
    }
}
