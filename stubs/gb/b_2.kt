// R8-merged static holder under a shrunk name: U is Play in-app update's AppUpdateManagerFactory.create (served).
// The first commit also calls b_2.v(order, onToggle, composer, changed), an app composable of the order screen
// merged into this class; it belongs to that screen's owner.
package gb

import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateManagerFactory

object b_2 {
    @JvmStatic
    fun U(context: Context): e_2 = e_2(AppUpdateManagerFactory.create(context))
}
