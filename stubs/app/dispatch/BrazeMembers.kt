// R8-merged bodies of Braze SDK lambdas that DispatchFunction calls under their shrunk names (the
// served SDK keeps them private, and StepData/SetCustomUserAttributeStep are internal to it).
package app.dispatch

import com.braze.BrazeUser
import com.braze.models.inappmessage.IInAppMessage
import com.braze.ui.inappmessage.BrazeInAppMessageManager

/** The user-change subscriber's filter: true for a message that belongs to another user. */
fun BrazeInAppMessageManager.Companion.c0(manager: BrazeInAppMessageManager, userId: String, message: IInAppMessage): Boolean =
    !manager.isInAppMessageForTheSameUser(message, userId)

/** The JavaScript bridge's user actions. */
object UserJavascriptLambdas {
    /** incrementCustomUserAttribute's action. */
    @JvmStatic
    fun u(key: String, amount: Int?, user: BrazeUser) {
        user.incrementCustomUserAttribute(key, amount ?: 1)
    }

    /** setCustomUserAttributeArray's action. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun t(key: String, values: Array<String>, user: BrazeUser) {
        user.setCustomAttributeArray(key, values as Array<String?>)
    }
}

/** The SDK's StepData (internal to it), seen from Kotlin as a plain value. */
typealias StepDataValue = Any
