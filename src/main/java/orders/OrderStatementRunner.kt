package orders

import app.local.dao.OrderDaoImpl
import app.local.dao.SharedStatement
import androidx.sqlite.db.SupportSQLiteStatement

/** Runs one shared UPDATE on the orders table in a transaction, with [bind] filling in its parameters. */
internal fun runOrderUpdate(dao: OrderDaoImpl, shared: SharedStatement, bind: (SupportSQLiteStatement) -> Unit) {
    val statement = shared.acquire()
    bind(statement)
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
