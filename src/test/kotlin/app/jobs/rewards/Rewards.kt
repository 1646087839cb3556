package app.jobs.rewards

import android.content.Intent
import app.testing.Backend
import app.testing.awaitNextActivity
import app.testing.Screen
import com.app.tgtg.R
import app.userstate.AppPreferences
import com.app.tgtg.activities.login.SplashActivity
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.model.remote.item.LatLngInfo
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

/** Signs [email] up, runs the backend's test [hooks] for that user and [plant] (backend data), then starts the app from its
 * launcher icon (consent answered with OK) to the main screen. */
internal fun Backend.launch(email: String, vararg hooks: String, plant: () -> Unit = {}): MainActivity = start(email, *hooks, plant = plant).get()

/** [launch], handing back the main screen's controller (to take it to the background and back). */
internal fun Backend.start(email: String, vararg hooks: String, plant: () -> Unit = {}): ActivityController<MainActivity> {
    signIn(email)
    hooks.forEach { call("test/$it&email=$email") }
    plant()
    // The place the location picker saves (the picker itself: LocationPickerTest).
    AppPreferences.setSearchMode("Selected location")
    AppPreferences.setLocation(LatLngInfo(55.6800, 12.5800))
    val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
    val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
    Screen(splash).click(splash.getString(R.string.login_screen_consent_ok))
    return Robolectric.buildActivity(MainActivity::class.java, awaitNextActivity(splash)).setup()
}
