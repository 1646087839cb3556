package app.deferred

import android.app.Activity
import androidx.activity.ComponentActivity

/** An action on a screen's activity; kind 27 is the badges overview's back arrow, which goes back. */
class ActivityCallback(private val activity: Activity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (activity is ComponentActivity) {
            activity.onBackPressedDispatcher.onBackPressed()
        } else {
            activity.finish()
        }
    }
}
