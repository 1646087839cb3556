package app.dispatch3

import android.app.Activity
import android.os.Parcelable
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProperty

/**
 * A link into the app (push, Braze, a web link or a widget). [getAction] gives what the link does
 * when run on an activity; [action] runs it and carries out a navigation it hands back.
 */
abstract class DeepLink : Parcelable {
    open val path: String get() = ""

    open fun getSource(): AnalyticsEvent = AnalyticsEvent.NOTIFICATION_OPENED

    abstract fun getAction(): Function1<Any?, Any?>

    open fun isFromWidget(): Boolean = false

    val event: AnalyticsEvent
        @JvmName("event") get() = getSource()

    val params: Map<AnalyticsProperty, Any?>
        @JvmName("params") get() = hashMapOf(
            AnalyticsProperty.DEEPLINK_TYPE to (path.ifEmpty { javaClass.simpleName }),
            AnalyticsProperty.OPENED_FROM_DEEPLINK to true,
        )

    val action: (Any?) -> Any?
        @JvmName("action") get() = { host ->
            val result = getAction().invoke(host)
            if (result is DeepLinkNavigation && host is Activity) result.perform(host) else result
        }
}
