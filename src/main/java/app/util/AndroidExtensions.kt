package app.util

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.DisplayMetrics
import android.view.View
import android.view.Window
import android.view.accessibility.AccessibilityManager
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.app.tgtg.model.remote.item.PickupInterval
import com.app.tgtg.model.remote.item.response.ItemState
import kotlin.math.roundToInt

/** The metrics of the device's display. */
val displayMetrics: DisplayMetrics
    get() = Resources.getSystem().displayMetrics

/** The whole display in pixels. */
fun screenBounds(): Rect = Rect(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels)

fun getScreenBounds(): Rect = screenBounds()

fun dpToPx(dp: Int): Int = (dp * displayMetrics.density).roundToInt()

fun dpToPixels(dp: Int): Int = dpToPx(dp)

/** Keeps [view] clear of the navigation bar by [bottom] pixels of bottom padding. */
fun applyBottomInset(bottom: Int, view: View) {
    view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottom)
}

/** Colours the status bar; [lightBackground] switches its icons to dark so they stay readable. */
fun Window.setStatusBarStyle(context: Context, @ColorRes color: Int, lightBackground: Boolean) {
    @Suppress("DEPRECATION")
    statusBarColor = ContextCompat.getColor(context, color)
    WindowInsetsControllerCompat(this, decorView).isAppearanceLightStatusBars = lightBackground
}

fun Window.applyStatusBarColor(context: Context, @ColorRes color: Int, lightBackground: Boolean) =
    setStatusBarStyle(context, color, lightBackground)

/** Whether a network that reaches the internet is connected. */
fun Context.isOnline(): Boolean {
    val manager = getSystemService(ConnectivityManager::class.java) ?: return false
    val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
    return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}

/** Whether a screen reader explores the screen by touch. */
fun Context.isAccessibilityTouchEnabled(): Boolean {
    val manager = getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager ?: return false
    return manager.isEnabled && manager.isTouchExplorationEnabled
}

fun <T : Parcelable> Bundle.getParcelableCompat(key: String, type: Class<T>): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(key, type)
    } else {
        @Suppress("DEPRECATION")
        getParcelable(key)
    }

/** A pickup time as the analytics events report it (HH:mm), or null without one. */
fun String?.toTrackingTime(): String? = DateFormatter.formatStartTime(this).ifEmpty { null }

fun millisUntil(value: String?): Long = DateFormatter.millisUntil(value)

fun isToday(value: String?): Boolean = DateFormatter.isToday(value)

fun isTomorrow(value: String?): Boolean = DateFormatter.isTomorrow(value)

fun formatDay(context: Context, value: String?): String = DateFormatter.formatDay(context, value)

fun formatTimeRange(context: Context, interval: PickupInterval?): String = DateFormatter.formatInterval(context, interval)

fun formatPickupWindow(context: Context, interval: PickupInterval?, state: ItemState?, withDay: Boolean, lowercase: Boolean): String =
    DateFormatter.formatPickup(context, interval, state, withDay, lowercase)
