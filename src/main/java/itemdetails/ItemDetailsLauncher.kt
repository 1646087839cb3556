package itemdetails

import android.app.Activity
import app.di.Navigator

/** Opens an item's page from a list: [enterFrom] is the list, [screenName] the screen, [origin] the card's kind. */
object ItemDetailsLauncher {
    @JvmStatic
    fun openItemView(
        itemActivityClass: Class<*>?,
        activity: Activity,
        itemId: String,
        deeplinkId: String?,
        enterFrom: String?,
        screenName: String? = null,
        origin: String? = null,
    ) = Navigator.openItemView(
        itemActivityClass,
        activity,
        itemId,
        deeplinkId,
        openedFrom = enterFrom,
        displayType = origin,
        displayScreenName = screenName,
    )
}
