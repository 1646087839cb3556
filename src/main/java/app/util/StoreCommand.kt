package app.util

import android.content.Context
import android.provider.Settings
import kotlinx.coroutines.CoroutineScope

/**
 * Small device look-ups to run off the main thread (withContext(Dispatchers.IO, ...)).
 * Selector 2 reads the device's Android id ("" when there is none).
 */
fun StoreCommand(selector: Int, context: Context?): suspend CoroutineScope.() -> String = {
    when (selector) {
        2 -> {
            val appContext = context ?: (Class.forName("android.app.ActivityThread")
                .getMethod("currentApplication").invoke(null) as Context)
            Settings.Secure.getString(appContext.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        }
        else -> throw IllegalArgumentException("Unknown selector $selector")
    }
}
