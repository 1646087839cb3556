/*
 * Keeps every argument of one showOrdersContent call and repeats that call with them when invoked
 * with a composer. It sets the lowest change-flag bit and passes the stored defaults mask; the
 * second argument is ignored.
 */
package orders

import android.app.Activity
import app.ui.util.showOrdersContent
import app.home.CharityHomeViewModel
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Recomposes showOrdersContent with the arguments of the first call. */
class OrdersContentRestarter(
    @JvmField val modifier: Modifier?,
    @JvmField val activity: Activity?,
    @JvmField val viewModel: CharityHomeViewModel,
    @JvmField val navigateToItem: Function1<*, *>,
    @JvmField val navigateToHistory: Function0<*>,
    @JvmField val updateNotification: (Int) -> Unit,
    @JvmField val navigateToManage: Function0<*>,
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        showOrdersContent(
            modifier, activity, viewModel, navigateToItem, navigateToHistory, updateNotification, navigateToManage,
            composer as Composer, changed or 1, defaults,
        )
        // Returns Unit to match the (Any?, Any?) -> Any? function type.
        return Unit
    }
}
