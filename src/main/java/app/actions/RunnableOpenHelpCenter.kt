package app.actions

import android.app.Activity
import app.di.Navigator

/**
 * A popup's button that opens the help center; [kind] is the popup that asks (11: the login is
 * restricted, 12: too many wrong codes).
 */
class RunnableOpenHelpCenter(private val activity: Activity?, val kind: Int) : () -> Unit {
    override fun invoke() {
        activity?.let { Navigator.openHelpCenter(it) }
    }
}
