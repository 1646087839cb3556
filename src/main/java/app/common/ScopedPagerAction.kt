package app.common

import androidx.compose.foundation.pager.PagerState
import app.demographics.ui.DecrementPagerCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** A pager's back button (every kind): goes to the previous page, if there is one. */
class ScopedPagerAction(val kind: Int, val scope: CoroutineScope, val pagerState: PagerState) : () -> Unit {
    override fun invoke() {
        scope.launch { DecrementPagerCoroutine(pagerState).invoke(this) }
    }
}
