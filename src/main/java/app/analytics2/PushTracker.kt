/*
 * Records the choice locally, then asks BrazeTracker to set the push subscription to opted in or
 * unsubscribed.
 */
package app.analytics2

import com.braze.enums.NotificationSubscriptionType

/** The user's push notification choice, sent on to Braze. */
class PushTracker(private val brazeTracker: BrazeTracker) {
    var isPushEnabled: Boolean = false
        private set

    fun setPushEnabled(enabled: Boolean) {
        // Set before the Braze call, so isPushEnabled reflects the choice even when Braze tracking
        // is off.
        isPushEnabled = enabled
        brazeTracker.updateUser {
            it.setPushNotificationSubscriptionType(
                if (enabled) NotificationSubscriptionType.OPTED_IN else NotificationSubscriptionType.UNSUBSCRIBED
            )
        }
    }
}
