package orders

import app.local.dao.OrderDaoImpl
import com.app.tgtg.model.remote.order.OrderState
import java.util.concurrent.Callable

/** Kind 1: UPDATE orders SET state = ? WHERE orderId = ?, the state stored by name. */
class OrderUpdateCallable(
    private val dao: OrderDaoImpl,
    private val state: OrderState,
    private val orderId: String,
    private val kind: Int,
) : Callable<Unit> {
    override fun call() = runOrderUpdate(dao, dao.__preparedStmt10) {
        it.bindString(1, state.name)
        it.bindString(2, orderId)
    }
}
