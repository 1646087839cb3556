/*
 * Each call is wrapped in runCatching, so any exception from the Braze SDK is dropped and the
 * method simply returns.
 */
package app.analytics2

import android.content.Context
import com.braze.Braze
import com.braze.enums.NotificationSubscriptionType
import com.braze.models.outgoing.BrazeProperties

/** Hands events and user attributes on to the Braze SDK; a Braze failure never reaches the caller. */
class BrazeClient(private val context: Context) {
    /**
     * getInstance is tried only once. If it throws, lazy keeps the null and every later call does
     * nothing.
     */
    private val braze: Braze? by lazy { runCatching { Braze.getInstance(context) }.getOrNull() }

    fun logCustomEvent(name: String, properties: Map<String, Any?>) {
        runCatching {
            val brazeProperties = BrazeProperties()
            // Null values are skipped, and numbers and booleans go as they are. Anything else goes
            // as its toString() text.
            properties.forEach { (k, v) -> if (v != null) brazeProperties.addProperty(k, if (v is Number || v is Boolean) v else v.toString()) }
            braze?.logCustomEvent(name, brazeProperties)
        }
    }

    fun setUserAttributes(attributes: Map<AnalyticsProperty, Any?>) {
        runCatching {
            // The return leaves setUserAttributes itself, because runCatching is inline. With no
            // current user, no attribute is touched.
            val user = braze?.currentUser ?: return
            attributes.forEach { (k, v) ->
                when (v) {
                    is Boolean -> user.setCustomUserAttribute(k.attr, v)
                    is Number -> user.setCustomUserAttribute(k.attr, v.toDouble())
                    null -> user.unsetCustomUserAttribute(k.attr)
                    else -> user.setCustomUserAttribute(k.attr, v.toString())
                }
            }
        }
    }

    fun setEmailSubscription(enabled: Boolean) {
        runCatching {
            braze?.currentUser?.setEmailNotificationSubscriptionType(
                if (enabled) NotificationSubscriptionType.OPTED_IN else NotificationSubscriptionType.UNSUBSCRIBED
            )
        }
    }
}
