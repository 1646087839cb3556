package app.local.dao

import com.app.tgtg.model.remote.order.Order
import java.util.concurrent.Callable

/** Writes one order in a transaction: mode 0 inserts it, 1 updates its row, 2 saves it (insert or replace). */
class OrderCallable(private val dao: OrderDaoImpl, private val order: Order, private val mode: Int) : Callable<Unit> {
    override fun call() {
        val db = dao.__db
        db.beginTransaction()
        try {
            when (mode) {
                1 -> dao.__updateAdapterOfOrder.handle(order)
                else -> dao.__insertAdapterOfOrder.insert(order)
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }
}
