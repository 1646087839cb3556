/*
 * Coroutine body that feeds the main activity's insets flow into a LayoutOffsetUpdater built with
 * the given header height, where collectLatest drops an unfinished update when newer insets
 * arrive.
 */
package app.discover3

import com.app.tgtg.activities.main.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class LayoutOffsetLauncher(
    private val headerHeight: Int,
    private val activity: MainActivity,
    private val fragment: DiscoverFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.insetsState.collectLatest(LayoutOffsetUpdater(headerHeight, activity, fragment))
    }
}
