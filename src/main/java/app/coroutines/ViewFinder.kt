package app.coroutines

import app.badge.ToggleFavoriteAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Starts a favourite toggle in [scope]; the caller does not wait for it. */
object ViewFinder {
    @JvmStatic
    fun launch(scope: CoroutineScope, action: ToggleFavoriteAction): Job = scope.launch { action.toggle() }
}
