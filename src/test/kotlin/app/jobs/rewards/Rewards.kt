package app.jobs.rewards

import android.content.Intent
import app.testing.Backend
import app.testing.appGraph
import app.testing.awaitNextActivity
import app.userstate.AnalyticsSender
import app.userstate.AppPreferences
import com.app.tgtg.activities.login.SplashActivity
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.model.remote.item.LatLngInfo
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric

/** Signs [email] up, runs the backend's test [hooks] for that user, then starts the app from its launcher icon to the main screen. */
internal fun Backend.launch(email: String, vararg hooks: String): MainActivity {
    signIn(email)
    hooks.forEach { call("test/$it&email=$email") }
    runBlocking { appGraph().get(AnalyticsSender::class.java).saveConsent(false) }
    AppPreferences.setSearchMode("Selected location")
    AppPreferences.setLocation(LatLngInfo(55.6800, 12.5800))
    val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
    val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
    return Robolectric.buildActivity(MainActivity::class.java, awaitNextActivity(splash)).setup().get()
}
