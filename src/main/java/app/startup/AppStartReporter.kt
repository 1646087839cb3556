package app.startup

import android.os.Process
import android.os.SystemClock
import app.logging.AppLogger

/** Reports how long the app took from process start to its first screen, once per app start. */
class AppStartReporter {
    fun report(killSwitchOn: Boolean) {
        val startMillis = SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime()
        AppLogger.log("App start: ${startMillis}ms, kill switch ${if (killSwitchOn) "on" else "off"}")
    }
}
