// R8-shrunk names of BrazeInAppMessageManager's log-message lambdas (the served SDK keeps them private).
package app.deferred

import android.app.Activity
import com.braze.ui.inappmessage.BrazeInAppMessageManager

/** registerInAppMessageManager's message. */
fun BrazeInAppMessageManager.Companion.i0(activity: Activity?): String =
    "Registering InAppMessageManager with activity: ${activity?.localClassName}"

/** unregisterInAppMessageManager's message when the activity is not the registered one. */
fun BrazeInAppMessageManager.Companion.P(activity: Activity?): String =
    "Not unregistering InAppMessageManager from activity: ${activity?.localClassName}"

/** unregisterInAppMessageManager's message. */
fun BrazeInAppMessageManager.Companion.W(activity: Activity?): String =
    "Unregistering InAppMessageManager from activity: ${activity?.localClassName}"
