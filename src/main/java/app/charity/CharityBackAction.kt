package app.charity

import android.app.Activity
import androidx.activity.ComponentActivity

/** The back arrow of a charity screen: kind 0 goes back through the dispatcher, any other kind closes the screen. */
class CharityBackAction(private val activity: Activity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 0 && activity is ComponentActivity) {
            activity.onBackPressedDispatcher.onBackPressed()
        } else {
            activity.finish()
        }
    }
}
