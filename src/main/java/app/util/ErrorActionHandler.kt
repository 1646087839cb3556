package app.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/** The error views' last resort: the app's system settings, where a denied permission can be granted again. */
class ErrorActionHandler private constructor() {

    fun handle(activity: Activity) {
        activity.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null)),
        )
    }

    companion object {
        private val instance = ErrorActionHandler()

        @JvmStatic
        fun getInstance(): ErrorActionHandler = instance
    }
}
