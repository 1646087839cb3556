package app.profile

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.compose.material3.Text
import app.userstate.AppPreferences

/** The user's shops/locations screen, opened with a fade from the profile menu. */
class LocationsActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val location = AppPreferences.getSelectedLocation()
        val radius = AppPreferences.getSearchRadius()
        showProfileTarget("Locations") {
            Text("Selected location: $location")
            Text("Search radius: $radius km")
        }
    }
}
