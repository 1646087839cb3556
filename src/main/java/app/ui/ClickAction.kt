package app.ui

import androidx.compose.runtime.MutableState
import app.userstate.AppPreferences

/**
 * Closes a Discover dialog shown while [shown] holds true. Kind 4 (the loyalty card welcome) also
 * remembers, per user, that the dialog has been seen.
 */
class ClickAction(private val kind: Int, private val owner: Any, private val shown: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        if (kind == 4) {
            AppPreferences.getSharedPreferences().edit()
                .putBoolean("${AppPreferences.getUserId()}_loyaltyCardWelcomeDialogSeen", true)
                .apply()
        }
        shown.value = false
    }
}
