package utils

import android.app.Activity
import android.content.res.Resources
import android.view.Window
import android.widget.ImageView
import app.util.AppUtils
import kotlin.math.roundToInt

/** This many density-independent pixels in screen pixels. */
fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).roundToInt()

fun CharSequence?.isNullOrEmptyText(): Boolean = this == null || this.isEmpty()

fun loadImage(url: String, target: ImageView) = AppUtils.loadImage(url, target)

fun loadRestImage(url: String?, target: ImageView) = AppUtils.loadRestImage(url, target)

/** Colours the status bar with [colorRes], with dark icons when [useBlackIcons]. */
fun Window.setStatusBarStyle(activity: Activity, colorRes: Int, useBlackIcons: Boolean) =
    AppUtils.setStatusBarStyle(this, activity, colorRes, useBlackIcons)
