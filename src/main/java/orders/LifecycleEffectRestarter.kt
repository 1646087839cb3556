/*
 * Holds the arguments of one observeLifecycleEvents call and, when invoked with a composer, calls
 * it again with them, setting the lowest bit of the change flags. The second argument is ignored
 * and Unit is returned.
 */
package orders

import androidx.lifecycle.LifecycleOwner
import app.ui.util.observeLifecycleEvents
import androidx.compose.runtime.Composer

/** Recomposes observeLifecycleEvents with the arguments of the first call. */
class LifecycleEffectRestarter(
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
    @JvmField val kind: Int,
    @JvmField val owner: LifecycleOwner?,
    @JvmField val onEvent: Function2<*, *, *>,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        observeLifecycleEvents(owner, onEvent, composer as Composer, changed or 1, defaults)
        return Unit
    }
}
