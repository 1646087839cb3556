package R

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector.emit and Flow.collect called the way R8's lowered code calls them: with the caller's
 * continuation, returning the suspended marker when they suspend.
 */
@Suppress("UNCHECKED_CAST")
internal fun FlowCollector<Any?>.emit(item: Any?, continuation: Continuation<*>): Any? {
    val call: suspend () -> Unit = { emit(item) }
    return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}

@Suppress("UNCHECKED_CAST")
internal fun Flow<Any?>.collect(collector: FlowCollector<Any?>, continuation: Continuation<*>): Any? {
    val call: suspend () -> Unit = { collect(collector) }
    return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
