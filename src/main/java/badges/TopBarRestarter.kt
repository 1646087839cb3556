/*
 * Replays showTopBar with its stored back and info callbacks on each invocation, with the low
 * changed bit set.
 */
package badges

import app.ui.util.showTopBar
import androidx.compose.runtime.Composer

/** Recomposes showTopBar with the arguments of the first call. */
class TopBarRestarter(
    @JvmField val onBackPressed: Function0<*>,
    @JvmField val onInfoPressed: Function0<*>,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        showTopBar(onBackPressed, onInfoPressed, composer as Composer, changed or 1)
        return Unit
    }
}
