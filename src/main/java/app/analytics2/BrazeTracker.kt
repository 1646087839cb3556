package app.analytics2

import android.content.Context
import app.logging.AppLogger
import com.braze.Braze
import com.braze.BrazeUser

/** Gate for direct Braze user updates: the first failing call turns Braze tracking off. */
class BrazeTracker(val context: Context) {
    @Volatile
    var isEnabled: Boolean = true

    fun updateUser(update: (BrazeUser) -> Unit) {
        if (!isEnabled) {
            AppLogger.logger.info("Not tracking to Braze")
            return
        }
        try {
            Braze.getInstance(context).currentUser?.let(update)
        } catch (e: Throwable) {
            isEnabled = false
            AppLogger.logger.debug(e)
        }
    }
}
