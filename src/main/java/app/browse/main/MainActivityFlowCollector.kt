/*
 * Collects the main activity's insets flow and passes each emission to PaddingUpdater;
 * collectLatest drops an update that is still pending when newer insets arrive.
 */
package app.browse.main

import com.app.tgtg.activities.main.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class MainActivityFlowCollector(
    private val mainActivity: MainActivity?,
    private val fragment: ItemFragmentHost,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Without an activity, the call returns at once and collects nothing.
        val context = mainActivity?.insetsState ?: return
        context.collectLatest { insets ->
            PaddingUpdater(fragment)(insets)
        }
    }
}
