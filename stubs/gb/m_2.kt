// R8-shrunk name of Play in-app update's AppUpdateOptions factory: hands on to the served one.
package gb

import com.google.android.play.core.appupdate.AppUpdateOptions

object m_2 {
    @JvmStatic
    fun a(appUpdateType: Int): AppUpdateOptions = AppUpdateOptions.defaultOptions(appUpdateType)
}
