package app.web

import android.app.Activity
import androidx.annotation.StringRes
import app.di.Navigator

/** Opens [url] in the app's web view under [titleResId]; [allowZoom] lets the page be zoomed. */
fun openWebView(activity: Activity, destination: String, url: String?, @StringRes titleResId: Int, allowZoom: Boolean = false) =
    Navigator.openWebView(activity, destination, url, titleResId, allowZoom, null)
