/*
 * Two overloads hand a page to Navigator, differing in whether zoom and title text can be set.
 */
package app.web

import android.app.Activity
import app.di.Navigator

/** Opens the app's web view screen on a page. */
object WebPages {
    fun open(activity: Activity, destination: String, url: String?, titleRes: Int?, allowZoom: Boolean, title: String?) =
        Navigator.openWebView(activity, destination, url, titleRes, allowZoom, title)

    /**
     * Zoom is always off here, and no title text is passed.
     */
    fun open(activity: Activity, destination: String, url: String?, titleRes: Int?) =
        Navigator.openWebViewWithTitle(activity, destination, url, titleRes, false)
}
