package D2

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

/**
 * Room's TransactionElement under its shrunk name: the context element of a running transaction,
 * with the dispatcher [a] it runs on. Room's own element is internal to room-ktx, so a DAO call
 * outside a transaction thread goes to the database's dispatcher.
 */
class O_2(val a: ContinuationInterceptor) : CoroutineContext.Element {
    val dispatcher: ContinuationInterceptor get() = a

    override val key: CoroutineContext.Key<*> get() = Key

    companion object Key : CoroutineContext.Key<O_2> {
        @JvmField
        val c: CoroutineContext.Key<O_2> = this
    }
}
