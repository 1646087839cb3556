// R8-shrunk name of Play in-app update's AppUpdateInfo: hands on to the served one; a is the update
// availability, i marks a flow already started, a(options) is the flow's PendingIntent.
package gb

import android.app.PendingIntent
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateIntents
import com.google.android.play.core.appupdate.AppUpdateOptions

class a_2(val info: AppUpdateInfo) {
    @JvmField var a: Int = info.updateAvailability()
    @JvmField var i: Boolean = false

    fun a(options: AppUpdateOptions): PendingIntent? =
        if (info.isUpdateTypeAllowed(options)) AppUpdateIntents.pendingIntent(info, options) else null
}
