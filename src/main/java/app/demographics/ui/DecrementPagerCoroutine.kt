/*
 * Suspend block that animates the pager one page back, and does nothing when the pager is already
 * at its start.
 */
package app.demographics.ui

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

/**
 * Goes back to the previous question when there is one.
 */
class DecrementPagerCoroutine(private val pager: PagerState) : suspend (CoroutineScope) -> Unit {
    constructor(pager: PagerState, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(pager)

    override suspend fun invoke(scope: CoroutineScope) {
        // The guard keeps page 0 from ever requesting page -1.
        if (pager.canScrollBackward) {
            pager.animateScrollToPage(pager.currentPage - 1)
        }
    }
}
