/*
 * A suspend lambda that passes 4000L to DelayKt.a and, once that returns or the coroutine resumes,
 * sets resetFlow.value to false. invoke builds a fresh instance through create and starts it with
 * a successful Unit result, so every run begins at state 0.
 */
package app.order.ui2

import kotlin.coroutines.Continuation
import androidx.compose.runtime.MutableState
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import Zc.SuspendLambda
import results.ResultChecks
import kotlinx.coroutines.CoroutineScope
import qd.DelayKt
import kotlin.Unit
import kotlin.jvm.functions.Function2

class ResetAfterDelayCoroutine(
    @JvmField val resetFlow: MutableState<Boolean>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField var state = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ResetAfterDelayCoroutine(resetFlow, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as ResetAfterDelayCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        // State 0 checks the result, moves to 1 and calls DelayKt.a, suspending if it returns
        // COROUTINE_SUSPENDED; state 1 checks the resume result and falls through; any other state
        // throws.
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            state = 1
            if (DelayKt.a(4000L, this) == suspended) {
                return suspended
            }
        }
        resetFlow.value = false
        return Unit
    }
}
