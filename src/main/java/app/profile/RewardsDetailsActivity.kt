package app.profile

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.compose.material3.Text

/** Rewards details opened from the profile's rewards card; its extras carry the card's details page. */
class RewardsDetailsActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val details = intent.getBundleExtra(EXTRA_BUNDLE)
        val openedFrom = intent.getStringExtra(OPENED_FROM)
        showProfileTarget("Rewards") {
            if (details == null || details.isEmpty) Text("No rewards to show yet.")
            details?.keySet()?.sorted()?.forEach { Text("$it: ${details.get(it)}") }
            if (openedFrom != null) Text("Opened from: $openedFrom")
        }
    }
}
