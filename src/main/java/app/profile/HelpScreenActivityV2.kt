package app.profile

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.compose.material3.Text

/** Help screen opened from the profile menu (HELP, and FEEDBACK tagged with where it was opened from). */
class HelpScreenActivityV2 : ComponentActivity() {
    companion object {
        const val OPENED_FROM = "openedFrom"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val openedFrom = intent.getStringExtra(OPENED_FROM)
        showProfileTarget(if (openedFrom != null) "Feedback" else "Help") {
            Text("Questions about an order, your account or the app: find answers here or contact us.")
            if (openedFrom != null) Text("Opened from: $openedFrom")
        }
    }
}
