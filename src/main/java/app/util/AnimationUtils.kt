package app.util

import android.app.Activity
import android.app.ActivityOptions
import android.os.Bundle

object AnimationUtils {
    /** The options of an activity start that plays the given enter and exit animations. */
    @JvmStatic
    fun makeTransitionOptions(activity: Activity, enterAnim: Int, exitAnim: Int): Bundle? =
        ActivityOptions.makeCustomAnimation(activity, enterAnim, exitAnim).toBundle()
}
