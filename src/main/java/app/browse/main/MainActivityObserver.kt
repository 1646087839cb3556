/*
 * Suspends while it collects the host activity's insets flow, and starts a new
 * SearchBarPaddingAnimator for each emission; as a suspend function type, it fits anywhere a
 * scope-taking coroutine block is expected.
 */
package app.browse.main

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class MainActivityObserver(
    private val fragment: ItemFragmentHost,
) : suspend (CoroutineScope) -> Unit {
    // ============================================================================================
    //                                         METHODS
    // ============================================================================================

    override suspend operator fun invoke(scope: CoroutineScope) {
        val context = fragment.mainActivity.insetsState
        // collectLatest can cancel this block for stale insets, but an animator that has already
        // started keeps running.
        context.collectLatest { p -> SearchBarPaddingAnimator(p, fragment).invoke() }
    }
}
