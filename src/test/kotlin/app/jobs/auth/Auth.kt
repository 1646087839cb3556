/*
 * Helpers for the auth tests. They start activities under Robolectric the way the system or the
 * sign-up flow would, and read the session state from the test app graph.
 */
package app.jobs.auth

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.api2.AuthRepository
import app.testing.appGraph
import com.app.tgtg.activities.login.SplashActivity
import com.app.tgtg.activities.login.optin.OptInActivity
import optin.ui.OptInContext
import org.robolectric.Robolectric

/** The app's start from its launcher icon. */
internal fun launchApp(): SplashActivity {
    val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
    // setup() drives the activity through creation, start and resume, so the splash's start-up
    // logic has run when it is returned.
    return Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
}

/** The newsletter opt-in with the intent EmailCodeAccessActivity starts it with after a sign-up. */
internal fun openNewsletterOptIn(): OptInActivity {
    // The type and context extras make the opt-in screen show the newsletter question as it does
    // after a sign-up.
    val intent = Intent(ApplicationProvider.getApplicationContext(), OptInActivity::class.java)
        .putExtra(OptInActivity.EXTRA_TYPE, "newsletter")
        .putExtra(OptInActivity.EXTRA_CONTEXT, OptInContext.SIGNUP)
    return Robolectric.buildActivity(OptInActivity::class.java, intent).setup().get()
}

/**
 * Reads the login state from the same graph the app under test uses.
 */
internal fun signedIn() = appGraph().get(AuthRepository::class.java).sessionState.isLoggedIn()
