/*
 * Turns a link string into an ACTION_VIEW intent and starts it. If no app can handle the intent,
 * the failure is logged as a warning and not thrown.
 */
package app.kyber.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.dispatch3.DeepLinkParser
import app.logging.AppLogger
import com.app.tgtg.activities.deeplink.DeepLinkActivity

/** Follows [link]: the app's own links open their screen through DeepLinkActivity, others the browser. */
fun handleDeepLink(link: String, context: Context) {
    val uri = Uri.parse(link.trim())
    // Links with the app's own scheme are sent explicitly to DeepLinkActivity; any other scheme is
    // left for the system to resolve.
    val intent = if (uri.scheme == DeepLinkParser.SCHEME) {
        Intent(Intent.ACTION_VIEW, uri, context, DeepLinkActivity::class.java)
    } else {
        Intent(Intent.ACTION_VIEW, uri)
    }
    // A context that is not an Activity can only start an activity in a new task.
    if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        AppLogger.logWarning("No app opens $link")
    }
}
