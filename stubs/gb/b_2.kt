// R8-merged static holder under a shrunk name: U is Play in-app update's AppUpdateManagerFactory.create (served).
// The app also calls b_2.v(order, footer, composer, changed), an app composable of the parcel order
// screen merged into this class: it hands on to app.orders.ui.ManufacturerOrderSummary.
package gb

import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateManagerFactory

object b_2 {
    @JvmStatic
    fun U(context: Context): e_2 = e_2(AppUpdateManagerFactory.create(context))

    @JvmStatic
    fun v(order: com.app.tgtg.model.remote.order.Order, footer: Function3<Any?, Any?, Any?, Any?>?, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.orders.ui.ManufacturerOrderSummary.render(order, footer, composer, changed)
}
