package links

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.util.Log

/** Opens links outside the app. */
object LinkOpener {
    /** Hands [url] to the browser or the app that handles it; with none installed nothing opens. */
    @JvmStatic
    fun openExternally(activity: Activity, url: String) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            Log.w("LinkOpener", "No app opens " + url, e)
        }
    }
}
