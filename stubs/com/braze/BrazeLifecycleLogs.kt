// The log-message lambdas of Braze's BrazeActivityLifecycleCallbackListener under the app's R8 names (a, b, c, d,
// f). The served SDK keeps them as private static lambdas; these hand on to them.
package com.braze

import android.app.Activity

object BrazeLifecycleLogs {
    private fun message(name: String, activity: Activity?): Any? =
        BrazeActivityLifecycleCallbackListener::class.java.getDeclaredMethod(name, Activity::class.java)
            .apply { isAccessible = true }
            .invoke(null, activity)

    @JvmStatic fun a(activity: Activity?): Any? = message("onActivityStarted\$lambda\$4", activity)
    @JvmStatic fun b(activity: Activity?): Any? = message("onActivityStopped\$lambda\$5", activity)
    @JvmStatic fun c(activity: Activity?): Any? = message("onActivityResumed\$lambda\$6", activity)
    @JvmStatic fun d(activity: Activity?): Any? = message("onActivityPaused\$lambda\$7", activity)
    @JvmStatic fun f(activity: Activity?): Any? = message("onActivityCreated\$lambda\$8", activity)
}
