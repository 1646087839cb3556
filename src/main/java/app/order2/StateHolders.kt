package app.order2

import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.order.OrderState
import kotlinx.coroutines.flow.MutableStateFlow

/** A view-model value that screens collect as [flow] (Java reads it as `a`) and that the model sets through [value]. */
open class StateHolder<T>(@JvmField val a: MutableStateFlow<T>) {
    constructor(initial: T) : this(MutableStateFlow(initial))

    val flow: MutableStateFlow<T> get() = a

    var value: T
        get() = a.value
        set(value) { a.value = value }
}

/** The order screen's order; [emit] moves the held order to a new state. */
class OrderStateHolder(flow: MutableStateFlow<Order?>) : StateHolder<Order?>(flow) {
    val orderFlow: MutableStateFlow<Order?> get() = a
    val order: MutableStateFlow<Order?> get() = a

    fun emit(state: OrderState) {
        val current = a.value ?: return
        if (current.state != state) a.value = current.copy(state = state)
    }
}
