/*
 * Binds the needsSync flag and the order id into the DAO's prepared statement and runs the update
 * through runOrderUpdate.
 */
package orders

import app.local.dao.OrderDaoImpl
import java.util.concurrent.Callable

/** UPDATE orders SET needsSync = ? WHERE orderId = ? */
class SetNeedsSyncCallable(
    private val dao: OrderDaoImpl,
    private val needsSync: Boolean,
    private val orderId: String,
) : Callable<Unit> {
    override fun call() = runOrderUpdate(dao, dao.__preparedStmt11) {
        // SQLite has no boolean type, so true binds as 1 and false as 0.
        it.bindLong(1, if (needsSync) 1L else 0L)
        it.bindString(2, orderId)
    }
}
