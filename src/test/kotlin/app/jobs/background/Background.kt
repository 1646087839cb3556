package app.jobs.background

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.userstate.AppPreferences
import app.util.NavigationTab
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.model.remote.item.LatLngInfo
import org.robolectric.Robolectric

/** Saves the grocer's place as the search location, as the location picker does. */
internal fun pickPlace() {
    AppPreferences.setSearchMode("Selected location")
    AppPreferences.setLocation(LatLngInfo(55.6800, 12.5800))
}

/** Starts MainActivity on [tab], as MainActivityLauncher does. */
internal fun openMain(tab: NavigationTab = NavigationTab.DISCOVER) = Robolectric.buildActivity(MainActivity::class.java,
    Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java).putExtra("DESTINATION", tab)).setup()
