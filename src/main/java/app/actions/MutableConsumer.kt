package app.actions

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View

/** A popup button's action on [view]; kind 15 opens the app's system settings so a denied permission can be granted there. */
class MutableConsumer(private val view: View, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            15 -> {
                val context = view.context
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.packageName))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        }
    }
}
