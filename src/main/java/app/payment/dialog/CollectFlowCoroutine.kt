/*
 * Collects the owner's insets state with a DelayedUpdateCoroutine for the same SnackbarHelper,
 * doing nothing when either the owner's owner or its insets state is null.
 */
package app.payment.dialog

import kotlinx.coroutines.CoroutineScope
import app.coroutines.CoroutineLauncher

class CollectFlowCoroutine(val owner: SnackbarHelper) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val insetsState = owner.owner?.insetsState
        if (insetsState != null) {
            CoroutineLauncher.collectWith(insetsState, DelayedUpdateCoroutine(owner))
        }
    }
}
