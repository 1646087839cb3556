package R

import X.v1_2

class CollectLambda(
    @JvmField val state: v1_2<Any?>,
    @JvmField val animatable: z.e_2,
    continuation: Xc.a_2?
) : Zc.SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    @JvmField var label: Int = 0
    @JvmField var scope: Any? = null

    /**
     * Each call builds a fresh instance with the same state and animatable, so label and scope are
     * never shared between runs.
     */
    override fun create(value: Any?, completion: Xc.a_2): kotlin.coroutines.Continuation<Unit> {
        val lambda = CollectLambda(state, animatable, completion)
        lambda.scope = value
        return lambda
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as qd.B_2, p2 as Xc.a_2) as CollectLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                results.ResultChecks.throwOnFailure(result)
                val coroutineScope = scope as qd.B_2
                val flow = X.V_2.F0(G.o_2(state, 5))
                // The collector gets this coroutine's scope so kind 0 can launch into it.
                val collector = SwitchingCollector(0, animatable, coroutineScope)
                // Label 1 is set before collecting, so a resume only checks the result.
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
