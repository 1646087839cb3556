// Stand-in for the Facebook SDK's CrashShieldHandler (the SDK stays out: README): nothing is ever disabled; throwables are logged.
package app.crash

import android.util.Log

object CrashShield {
    @JvmStatic
    fun isObjectCrashing(target: Any): Boolean = false

    @JvmStatic
    fun handleThrowable(target: Any, throwable: Throwable) {
        Log.w("CrashShield", "Failure in $target", throwable)
    }
}
