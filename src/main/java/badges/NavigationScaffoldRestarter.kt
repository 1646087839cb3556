/*
 * Stores the arguments of one showNavigationScaffold call and replays them when the composer
 * invokes it, ignoring the second argument and returning Unit.
 */
package badges

import android.app.Activity
import app.ui.util.showNavigationScaffold
import app.core.OrderHistoryViewModel
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Recomposes showNavigationScaffold with the arguments of the first call. */
class NavigationScaffoldRestarter(
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
    @JvmField val kind: Int,
    @JvmField val modifier: Modifier?,
    @JvmField val activity: Activity?,
    @JvmField val viewModel: OrderHistoryViewModel,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        // The low bit is set on the changed flags for each replay, while defaults stays as first
        // given.
        showNavigationScaffold(modifier, activity, viewModel, composer as Composer, changed or 1, defaults)
        return Unit
    }
}
