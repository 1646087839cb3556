package app.checkout

import kotlin.coroutines.Continuation

/** Run when the charities to pay with change: the first charity payment method is picked. */
internal class CharityItemsEffect(val fragment: PaymentOptionsFragment, val completion: Continuation<*>?) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend () -> Unit = { CharityPaymentSelector(fragment).select() }
        return (block as Function1<Continuation<Unit>, Any?>).invoke(continuation as Continuation<Unit>)
    }
}
