// R8-merged bodies of the Braze SDK's log-message lambdas that SwitchAction calls under their shrunk
// names (the served SDK keeps them private).
package app.lambdas

import android.content.pm.ResolveInfo
import com.braze.Braze
import com.braze.IBrazeDeeplinkHandler
import com.braze.enums.Gender
import com.braze.events.BrazeUserChangeEvent
import com.braze.events.ContentCardsUpdatedEvent
import com.braze.managers.BrazeGeofenceManager
import com.braze.models.BrazeGeofence
import com.braze.ui.BrazeDeeplinkHandler
import com.braze.ui.contentcards.ContentCardsFragment
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper
import java.util.EnumSet

/** addSdkMetadata's failure message. */
fun Braze.Companion.u(metadata: EnumSet<*>): String = "Failed to add SDK Metadata of: $metadata"

/** registerGeofences' message for each stored geofence. */
fun BrazeGeofenceManager.Companion.o(geofence: BrazeGeofence): String = "Adding new geofence to local storage: $geofence"

/** setBrazeDeeplinkHandler's message. */
fun BrazeDeeplinkHandler.Companion.a(unused: Any?, handler: IBrazeDeeplinkHandler?): String =
    "Custom IBrazeDeeplinkHandler " + (if (handler == null) "cleared" else "set")

/** contentCardsUpdate's message. */
fun ContentCardsFragment.Companion.r(event: ContentCardsUpdatedEvent): String =
    "Updating Content Cards views in response to ContentCardsUpdatedEvent: $event"

/** resetAfterInAppMessageClose's message. */
fun BrazeInAppMessageManager.Companion.g0(orientation: Int): String =
    "Setting requested orientation to original orientation $orientation"

/** The user-change subscriber's message. */
fun BrazeInAppMessageManager.Companion.E(event: BrazeUserChangeEvent): String =
    "InAppMessage manager handling new current user id: '${event.currentUserId}'"

/** closeInAppMessageView's message. */
fun DefaultInAppMessageViewWrapper.Companion.h(wrapper: DefaultInAppMessageViewWrapper): String =
    "Returning focus to view after closing message. View: ${wrapper.previouslyFocusedView}"

/** BrazeUser's shrunk static lambda bodies (the class has no companion to extend). */
object BrazeUserMessages {
    /** setGender's failure message. */
    @JvmStatic
    fun C(gender: Gender): String = "Failed to set gender to: $gender"
}

/** UriAction's shrunk static lambda bodies (the class has no companion to extend). */
object UriActionMessages {
    /** getActionViewIntent's message when the deep link resolves to one package. */
    @JvmStatic
    fun d(info: ResolveInfo): String = "Setting deep link intent package to ${info.activityInfo.packageName}."
}
