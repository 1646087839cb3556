/*
 * Gives Java callers a static way to pass a window, activity, colour resource and icon choice to
 * AppUtils.setStatusBarStyle.
 */
package utils

import android.app.Activity
import android.view.Window
import app.util.AppUtils

/** Colours the status bar; see AppUtils.setStatusBarStyle. */
object StatusBarUtils {
    @JvmStatic
    fun setStatusBarColor(window: Window, activity: Activity, colorRes: Int, useBlackIcons: Boolean) =
        AppUtils.setStatusBarStyle(window, activity, colorRes, useBlackIcons)
}
