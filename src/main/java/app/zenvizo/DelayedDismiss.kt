/*
 * A suspend block run as a small state machine. invoke creates a fresh instance for the same
 * target and runs invokeSuspend on it. On its first step it stores label 1 before delaying, so a
 * resume continues past the delay, and then calls trigger() on the PagerState.
 */
package app.zenvizo

import async.Delays
import kotlin.coroutines.Continuation
import continuations.SuspendBlock
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import androidx.compose.foundation.pager.PagerState
import results.ResultChecks
import kotlinx.coroutines.CoroutineScope

// Waits 500 ms, then triggers the target
class DelayedDismiss(
    @JvmField val target: PagerState,
    completion: Continuation<*>?
) : SuspendBlock(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * 0 before the first step, 1 while waiting on the delay; any other value throws.
     */
    @JvmField
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        return DelayedDismiss(target, completion)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as CoroutineScope, completion as Continuation<*>) as DelayedDismiss).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // A failed Result, such as a cancellation during the delay, is rethrown here, so
            // trigger() is not reached.
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            label = 1
            // If delay completes at once, control falls through and triggers immediately.
            // Otherwise COROUTINE_SUSPENDED is returned, and the resume re-enters with label 1.
            if (Delays.delay(500L, this) === suspended) {
                return suspended
            }
        }
        target.trigger()
        return Unit
    }
}
