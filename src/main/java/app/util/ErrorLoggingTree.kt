/*
 * Forwards only ERROR-priority logs that carry a throwable to the crash reporter. It submits a
 * LogMessageTask with the message and time since the reporter started, then an f_2 task with the
 * throwable, both on the common worker.
 */
package app.util

import android.util.Log
import app.crash.CrashReporter
import app.crash.core.LogMessageTask
import app.logging.LogTree
import com.braze.ui.inappmessage.f_2

class ErrorLoggingTree : LogTree() {
    override fun log(priority: Int, message: String, throwable: Throwable?) {
        if (priority == Log.ERROR && throwable != null) {
            val core = CrashReporter.getInstance().core
            val timestamp = System.currentTimeMillis() - core.startTime
            core.workers.common.submit(LogMessageTask(core, timestamp, message, 0))
            core.workers.common.submit(f_2(26, core, throwable))
        }
    }
}
