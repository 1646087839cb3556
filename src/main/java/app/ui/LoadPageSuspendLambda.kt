/*
 * Suspends while the pager animates its scroll to the stored page.
 */
package app.ui

import androidx.compose.foundation.pager.PagerState

internal class LoadPageSuspendLambda(
    private val owner: PagerState,
    private val pageIndex: Int,
) {
    suspend fun invoke() = owner.animateScrollToPage(pageIndex)
}
