package support

import android.app.Activity
import app.di.Navigator

/** Opens the help center's support pages from the settings screen. */
class SupportHelper {
    /** The help center's front page with its FAQ. */
    fun openHelpCenter(activity: Activity) = Navigator.openHelpCenter(activity, faq = true)

    /** The help center's chat with customer support. */
    fun openChat(activity: Activity) = Navigator.openHelpCenter(activity, openChat = true)
}
