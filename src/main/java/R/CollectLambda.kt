/*
 * Suspend lambda that, once invoked with a CoroutineScope, turns a snapshot-state read into a Flow
 * through snapshotFlow and collects it with a kind-0 SwitchingCollector holding the animatable and
 * that scope. create copies the captured state and animatable into a fresh instance and stores the
 * scope in it, and invoke chains create and invokeSuspend. label is 0 on the first run and is set
 * to 1 before collect is called, so a resume only rethrows any failure.
 */
package R

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.animation.core.Animatable
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class CollectLambda(
    @JvmField val state: State<Any?>,
    @JvmField val animatable: Animatable<*, *>,
    continuation: Continuation<*>?
) : Zc.SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    @JvmField var label: Int = 0
    @JvmField var scope: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        val lambda = CollectLambda(state, animatable, completion)
        lambda.scope = value
        return lambda
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as CollectLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                results.ResultChecks.throwOnFailure(result)
                val coroutineScope = scope as CoroutineScope
                // snapshotFlow re-runs this block and emits again whenever the snapshot state it
                // reads changes.
                val flow = snapshotFlow(G.o_2(state, 5))
                val collector = SwitchingCollector(0, animatable, coroutineScope)
                label = 1
                if (flow.collect(collector, this) === suspended) {
                    return suspended
                }
            }
            1 -> results.ResultChecks.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
