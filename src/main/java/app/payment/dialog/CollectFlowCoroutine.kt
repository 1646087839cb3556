package app.payment.dialog

import concurrency.TaskScope
import app.coroutines.CoroutineLauncher

class CollectFlowCoroutine(val owner: SnackbarHelper) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        val insetsState = owner.owner?.insetsState
        // Without an insets state nothing is collected, so no delayed show is scheduled here.
        if (insetsState != null) {
            CoroutineLauncher.collectWith(insetsState, DelayedUpdateCoroutine(owner))
        }
    }
}
