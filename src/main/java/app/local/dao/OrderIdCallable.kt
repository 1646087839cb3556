package app.local.dao

import java.util.concurrent.Callable

/** Runs a statement on one order by id: mode 0 deletes it, mode 1 clears its changed-collection flags. */
class OrderIdCallable(private val mode: Int, private val dao: OrderDaoImpl, private val orderId: String) : Callable<Unit> {
    override fun call() {
        val shared = if (mode == 0) dao.__preparedStmt6 else dao.__preparedStmt7
        val statement = shared.acquire()
        statement.bindString(1, orderId)
        try {
            dao.__db.beginTransaction()
            try {
                statement.executeUpdateDelete()
                dao.__db.setTransactionSuccessful()
            } finally {
                dao.__db.endTransaction()
            }
        } finally {
            shared.release(statement)
        }
    }
}
