// Stand-in for Firebase Crashlytics (the served SDK won't start here: README): keeps the log messages and non-fatal exceptions the app
// reports in memory and writes them to logcat, on Crashlytics' own background worker.
package app.crash

import app.crash.core.CrashCore

class CrashReporter private constructor(val core: CrashCore) {
    companion object {
        private val instance = CrashReporter(CrashCore(System.currentTimeMillis()))

        @JvmStatic
        fun getInstance(): CrashReporter = instance
    }
}
