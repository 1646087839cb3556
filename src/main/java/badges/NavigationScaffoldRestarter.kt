package badges

import android.app.Activity
import app.ui.util.showNavigationScaffold
import app.core.OrderHistoryViewModel as NavigationViewModel

/** Recomposes showNavigationScaffold with the arguments of the first call. */
class NavigationScaffoldRestarter(
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
    @JvmField val kind: Int,
    @JvmField val modifier: modifiers.ModifierChain?,
    @JvmField val activity: Activity?,
    @JvmField val viewModel: NavigationViewModel,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        showNavigationScaffold(modifier, activity, viewModel, composer as runtime.ComposerHandle, changed or 1, defaults)
        return Unit
    }
}
