package bo.app

import com.braze.models.inappmessage.MessageButton

/**
 * The app's R8 name for Braze's internal event factory, which the served SDK ships as bo.app.z0 (matched by
 * its members). The served SDK builds the in-app message button click event from the button's string id.
 */
object p0_2 {
    @JvmStatic
    fun b(key: String, subscription: gd): d7 = z0.b(key, subscription)

    @JvmStatic
    fun b(key: String, values: Array<String>): d7 = z0.b(key, values)

    @JvmStatic
    fun b(triggerId: String, button: MessageButton): d7 = z0.d(triggerId, button.stringId)
}
