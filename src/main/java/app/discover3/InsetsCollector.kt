/*
 * Coroutine body that feeds the main activity's insets flow into a HeaderPaddingCollector, where
 * collectLatest cancels an unfinished update when newer insets arrive.
 */
package app.discover3

import com.app.tgtg.activities.main.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class InsetsCollector(
    private val activity: MainActivity?,
    private val fragment: DiscoverFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Returns at once when the activity or its insets state is null.
        activity?.insetsState?.let { state ->
            state.collectLatest(HeaderPaddingCollector(fragment))
        }
    }
}
